/*
 * Builds a JSON recipe of type appliedenergistics2:grinder from the player's stored Item_1
 * (input), Item_0 (primary result) and countresult (written as turns). It saves the recipe as
 * <recipename>.json under the game directory's resources/data/recipes/ae2/grinder folder. isWithin
 * rejects a recipename that resolves outside that folder. An existing file is never overwritten:
 * the player gets the exists message through FileExists instead, while a new file sets
 * FileCreated. Status changes are pushed with syncPlayerVariables.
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

public class GrinderRecipeProcedure {
	/**
	 * Compares canonical paths with the separator appended to the base. <base>/x.json passes, but
	 * <base>/../x.json, a sibling folder whose name starts with grinder, and the base itself all
	 * fail. An IOException counts as outside.
	 */
	private static boolean isWithin(File base, File file) {
		try {
			return file.getCanonicalPath().startsWith(base.getCanonicalPath() + File.separator);
		} catch (IOException exception) {
			return false;
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A present key with a null value returns silently; a warning is logged only for an absent
		// key.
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
		File createfile = new File("");
		File f = new File("");
		ItemStack s1 = ItemStack.field_190927_a;
		ItemStack s2 = ItemStack.field_190927_a;
		ItemStack s3 = ItemStack.field_190927_a;
		ItemStack s0 = ItemStack.field_190927_a;
		String scriptname = "";
		String recipename = "";
		String xp = "";
		String time = "";
		String Output = "";
		String sname_0 = "";
		String sname_1 = "";
		String sname_2 = "";
		String sname_3 = "";
		Integer resultcount = (int) 1;
		String Output_first = "";
		String Output_second = "";
		// When the capability is missing, each read falls back to a fresh PlayerVariables default.
		s0 = ((RecipeGuiModVariables.PlayerVariables) entity
				.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0;
		s1 = ((RecipeGuiModVariables.PlayerVariables) entity
				.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_1;
		resultcount = (int) ((RecipeGuiModVariables.PlayerVariables) entity
				.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).countresult;
		// createfile and f resolve to the same path. f is checked for containment and existence,
		// while createfile is written, so both must stay built from the same recipename.
		createfile = new File(FMLPaths.GAMEDIR.get().toString() + "/resources/data/recipes/ae2/grinder/",
				File.separator
						+ ((RecipeGuiModVariables.PlayerVariables) entity
								.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new RecipeGuiModVariables.PlayerVariables())).recipename
						+ ".json");
		f = new File(FMLPaths.GAMEDIR.get().toString() + "/resources/data/recipes/ae2/grinder/",
				File.separator
						+ ((RecipeGuiModVariables.PlayerVariables) entity
								.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new RecipeGuiModVariables.PlayerVariables())).recipename
						+ ".json");
		// A recipename such as ../../x escapes the folder, so the method returns before touching
		// the status strings or the disk.
		if (!isWithin(new File(FMLPaths.GAMEDIR.get().toString() + "/resources/data/recipes/ae2/grinder/"), f))
			return;
		// s0 gets an item fragment with a trailing comma only when its func_77973_b() differs from
		// Blocks.field_150350_a.func_199767_j(); otherwise the fragment is empty.
		if (s0.func_77973_b() != (Blocks.field_150350_a.func_199767_j())) {
			sname_0 = "{\"item\": \"" + s0.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_0 = "";
		}
		// The same test applies to s1, and its fragment is keyed top.
		if (s1.func_77973_b() != (Blocks.field_150350_a.func_199767_j())) {
			sname_1 = "\"top\": {\"item\": \"" + s1.func_77973_b().getRegistryName() + "\"},";
		} else {
			sname_1 = "";
		}
		// Input minecraft:cobblestone, result minecraft:gravel and countresult 4 give {"type":
		// "appliedenergistics2:grinder","input": {"item":"minecraft:cobblestone"},"result":
		// {"primary": {"item":"minecraft:gravel"}},"turns":4}.
		Output = "{\"type\": \"appliedenergistics2:grinder\"," +
		         "\"input\": {\"item\":\"" + s1.func_77973_b().getRegistryName() + "\"}," +
		         "\"result\": {" +
		         "\"primary\": {\"item\":\"" + s0.func_77973_b().getRegistryName() + "\"}" +
		         "},\"turns\":" + resultcount + "}";
		// The file is left as it is; only the exists message is set, and any earlier created
		// message is cleared.
		if (f.exists()) {
			String found = ("Scriptname already exist!");
			entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((RecipeGuiModVariables.PlayerVariables) capability).FileExists = found;
				((RecipeGuiModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			String found2 = ("");
			entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((RecipeGuiModVariables.PlayerVariables) capability).FileCreated = found2;
				((RecipeGuiModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		} else {
			// FileCreated is set before the write happens; the catch block below clears it again
			// on failure.
			String found3 = ("File Created!");
			entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((RecipeGuiModVariables.PlayerVariables) capability).FileCreated = found3;
				((RecipeGuiModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			String found4 = ("");
			entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((RecipeGuiModVariables.PlayerVariables) capability).FileExists = found4;
				((RecipeGuiModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
			{
				try {
					// mkdirs creates the whole resources/data/recipes/ae2/grinder chain when it is
					// missing; a createNewFile failure is only printed.
					createfile.getParentFile().mkdirs();
					createfile.createNewFile();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
				// Try-with-resources closes the BufferedWriter, which flushes the JSON into the
				// file; without that close the text could stay in the buffer.
				try (FileWriter createfilewriter = new FileWriter(createfile);
						BufferedWriter createfilebw = new BufferedWriter(createfilewriter)) {
					createfilebw.write(Output);
				} catch (IOException exception) {
					// On a write failure FileCreated is emptied; FileExists is already empty, so
					// the player sees neither message.
					exception.printStackTrace();
					entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((RecipeGuiModVariables.PlayerVariables) capability).FileCreated = "";
						((RecipeGuiModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
