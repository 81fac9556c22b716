/*
 * Builds a stoneCutter.addRecipe line from the player's recipename and two stored items and saves
 * it as a new .zs file under scripts/stonecutter in the game directory. Unlike the smithing and
 * smoking variants, it reads no text fields, though a non-null guistate is still required. The
 * file name comes from the capability's scriptname, and the resolved path must stay inside
 * scripts/stonecutter. An existing file is not overwritten. Outcome strings are written to
 * FileExists and FileCreated and synced to the player.
 */
package net.zenlavio.recipe_gui.procedures;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.loading.FMLPaths;
import net.zenlavio.recipe_gui.RecipeGuiMod;
import net.zenlavio.recipe_gui.RecipeGuiModVariables;

public class RecipeStoneCutterProcedure {
	/**
	 * True only when the canonical path lies strictly below base; "../" segments and symlinks are
	 * resolved before comparing, and resolution errors return false.
	 */
	private static boolean isWithin(File base, File file) {
		try {
			return file.getCanonicalPath().startsWith(base.getCanonicalPath() + File.separator);
		} catch (IOException exception) {
			return false;
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A present-but-null entry returns without a warning; only a missing key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RecipeGuiMod.LOGGER.warn("Failed to load dependency entity for procedure " + "Update" + "!");
			return;
		}
		// guistate is required here even though this procedure never reads it.
		if (dependencies.get("guistate") == null) {
			if (!dependencies.containsKey("guistate"))
				RecipeGuiMod.LOGGER.warn("Failed to load dependency guistate for procedure " + "Update" + "!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		HashMap guistate = (HashMap) dependencies.get("guistate");

		ItemStack s1 = ItemStack.field_190927_a;
		ItemStack s2 = ItemStack.field_190927_a;
		ItemStack s3 = ItemStack.field_190927_a;
		ItemStack s0 = ItemStack.field_190927_a;
		ItemStack s4 = ItemStack.field_190927_a;
		ItemStack s5 = ItemStack.field_190927_a;
		ItemStack s6 = ItemStack.field_190927_a;
		ItemStack s7 = ItemStack.field_190927_a;
		ItemStack s8 = ItemStack.field_190927_a;
		ItemStack s9 = ItemStack.field_190927_a;
		String scriptname = "";
		String recipename = "";
		String xp = "";
		String time = "";
		String Output = "";
		String sname_0 = "";
		String sname_1 = "";

		File f = new File("");
		File createfile = new File("");
		// Nothing happens unless Item_0's func_77973_b result differs by reference from that of
		// ItemStack.field_190927_a.
		if ((entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0.func_77973_b() != ItemStack.field_190927_a
						.func_77973_b()) {
			s0 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0;
			s1 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_1;

			recipename = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).recipename;
			// createfile is the write target; f, built the same way, drives the containment and
			// existence checks.
			createfile = new File(FMLPaths.GAMEDIR.get().toString() + "/scripts/stonecutter/", File.separator + (entity
					.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).scriptname + ".zs");
			f = new File(FMLPaths.GAMEDIR.get().toString() + "/scripts/stonecutter/", File.separator + (entity
					.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).scriptname + ".zs");
			if (!isWithin(new File(FMLPaths.GAMEDIR.get().toString() + "/scripts/stonecutter/"), f)) {
				return;
			}

			// sname_0 keeps its trailing comma because the output item follows it.
			if (s0 != ItemStack.field_190927_a) {
				sname_0 = "<item:" + s0.func_77973_b().getRegistryName() + ">,";
			} else {
				sname_0 = "";
			}
			// The second item is the last argument, so it has no trailing comma; air is used when
			// s1 is the field_190927_a object.
			if (s1 != ItemStack.field_190927_a) {
				sname_1 = "<item:" + s1.func_77973_b().getRegistryName() + ">";
			} else {
				sname_1 = "<item:minecraft:air>";
			}
			// Example: recipename cut, items minecraft:stone and minecraft:stone_slab give
			// stoneCutter.addRecipe("cut",<item:minecraft:stone>,<item:minecraft:stone_slab>);
			// Backslashes are escaped before quotes so the added escapes stay single.
			Output = "stoneCutter.addRecipe(\"" + recipename.replace("\\", "\\\\").replace("\"", "\\\"") + "\"," + sname_0
					+ sname_1 + ");";
			// A name collision only updates the status strings; the file is left as it was.
			if (f.exists()) {
				String _setval = "Scriptname already exist!";
				entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FileExists = _setval;
					capability.syncPlayerVariables(entity);
				});
				String _setvall = "";
				entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FileCreated = _setvall;
					capability.syncPlayerVariables(entity);
				});
			} else {
				// Set before writing, and cleared again if the write fails.
				String _setvall = "File Created!";
				entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FileCreated = _setvall;
					capability.syncPlayerVariables(entity);
				});
				String _setval = "";
				entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FileExists = _setval;
					capability.syncPlayerVariables(entity);
				});
				// Creates scripts/stonecutter on first use; errors are printed, and the write is
				// still attempted.
				try {
					createfile.getParentFile().mkdirs();
					createfile.createNewFile();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
				// Each closing call after the first has no further effect on these writers.
				try (FileWriter createfilewriter = new FileWriter(createfile);
						BufferedWriter createfilebw = new BufferedWriter(createfilewriter)) {
					createfilebw.write(Output);
					createfilebw.close();
					createfilewriter.close();
				} catch (IOException exception) {
					exception.printStackTrace();
					// FileExists stays "" from before, so after a failed write the player sees no
					// status message.
					entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FileCreated = "";
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
