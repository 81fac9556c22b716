/*
 * Writes one compressor recipe as JSON into
 * GAMEDIR/resources/data/recipes/avaritia/compressor/<recipename>.json, using the items and cost
 * stored in the player capability. Unlike the script procedures, it reads nothing from the GUI
 * text fields, and the file is named by recipename rather than scriptname. A file that already
 * exists is left alone, and FileExists and FileCreated report the outcome. Each change to them is
 * synced on its own.
 */
package net.zenlavio.recipe_gui.procedures;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.loading.FMLPaths;
import net.zenlavio.recipe_gui.RecipeGuiMod;
import net.zenlavio.recipe_gui.RecipeGuiModVariables;

public class RecipeCompressorProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RecipeGuiMod.LOGGER.warn("Failed to load dependency entity for procedure Update!");
			return;
		}
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				RecipeGuiMod.LOGGER.warn("Failed to load dependency guistate for procedure Update!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		HashMap guistate = (HashMap) dependencies.get("guistate");
		File targetFile = new File("");
		File existingFile = new File("");
		ItemStack s1 = ItemStack.field_190927_a;
		ItemStack s0 = ItemStack.field_190927_a;
		String scriptname = "";
		String recipename = "";
		String xp = "";
		String time = "";
		String Output = "";
		String sname_0 = "";
		String sname_1 = "";
		Integer resultcount = 1;
		String Output_first = "";
		String Output_second = "";
		// Only runs when Item_0's item differs from ItemStack.field_190927_a's item; otherwise no
		// file or status changes.
		if (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0
				.func_77973_b() != ItemStack.field_190927_a.func_77973_b()) {
			s0 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0;
			s1 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_1;
			// The capability's cost is cast to int and later written as the bare JSON number after
			// "cost".
			resultcount = (int) ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).cost;
			// Here the file name comes from recipename, so the containment check below guards that
			// value.
			targetFile = new File((FMLPaths.GAMEDIR.get().toString() + "/resources/data/recipes/avaritia/compressor/"), File.separator
					+ ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new RecipeGuiModVariables.PlayerVariables())).recipename
					+ ".json");
			existingFile = new File((FMLPaths.GAMEDIR.get().toString() + "/resources/data/recipes/avaritia/compressor/"), File.separator
					+ ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new RecipeGuiModVariables.PlayerVariables())).recipename
					+ ".json");
			// A recipename such as "../x" resolves outside the compressor folder, so the method
			// returns without writing and without changing any status.
			if (!isInsideFolder(new File(FMLPaths.GAMEDIR.get().toString() + "/resources/data/recipes/avaritia/compressor/"), targetFile))
				return;
			// Compares the item with Blocks.field_150350_a.func_199767_j(); a match gives an empty
			// fragment. sname_0 ends in a comma so "cost" can follow, while sname_1 has none
			// because it is the only array element.
			if (!(s0.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
				sname_0 = "{\"item\": \"" + s0.func_77973_b().getRegistryName() + "\"},";
			} else {
				sname_0 = "";
			}
			if (!(s1.func_77973_b() == (Blocks.field_150350_a.func_199767_j()))) {
				sname_1 = "{\"item\": \"" + s1.func_77973_b().getRegistryName() + "\"}";
			} else {
				sname_1 = "";
			}
			// Example: result minecraft:diamond, cost 9 and ingredient minecraft:dirt give
			// {"type": "avaritia:compressor","result":{"item": "minecraft:diamond"},"cost":
			// 9,"ingredients": [{"item": "minecraft:dirt"} ]}.
			Output = "{" + "\"type\": " + "\"avaritia:compressor\"" + "," + "\"result\":" + sname_0 + "\"cost\": " + resultcount + "," + "\"ingredients\": ["
					+ sname_1 + " ]}";
			// An existing file is kept as it is. FileExists gets the message and FileCreated is
			// cleared.
			if (existingFile.exists()) {
				String existsMessage = "Scriptname already exist!";
				entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((RecipeGuiModVariables.PlayerVariables) capability).FileExists = existsMessage;
					((RecipeGuiModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
				String createdMessage = "";
				entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((RecipeGuiModVariables.PlayerVariables) capability).FileCreated = createdMessage;
					((RecipeGuiModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			} else {
				// "File Created!" is set before the write and is cleared again if the write fails.
				String createdMessage = "File Created!";
				entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((RecipeGuiModVariables.PlayerVariables) capability).FileCreated = createdMessage;
					((RecipeGuiModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
				String existsMessage = "";
				entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((RecipeGuiModVariables.PlayerVariables) capability).FileExists = existsMessage;
					((RecipeGuiModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
				// A failure here is only printed. FileCreated keeps its message and the write is
				// still attempted.
				try {
					targetFile.getParentFile().mkdirs();
					targetFile.createNewFile();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
				// FileWriter creates or truncates the file.
				try (FileWriter fileWriter = new FileWriter(targetFile);
						BufferedWriter writer = new BufferedWriter(fileWriter)) {
					writer.write(Output);
					writer.close();
					fileWriter.close();
				} catch (IOException exception) {
					exception.printStackTrace();
					entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((RecipeGuiModVariables.PlayerVariables) capability).FileCreated = "";
						((RecipeGuiModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
		}
	}

	/**
	 * Accepts only paths strictly below the folder, compared canonically with a trailing
	 * separator. An IOException counts as outside.
	 */
	private static boolean isInsideFolder(File folder, File file) {
		try {
			return file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator);
		} catch (IOException exception) {
			return false;
		}
	}
}
