/*
 * Turns the player's stored smithing inputs into one smithing.addRecipe script line and saves it
 * as a new .zs file under scripts/smithing in the game directory. The entity's player-variables
 * capability supplies Item_0, Item_1, recipename and scriptname, and the GUI's "text:xp" and
 * "text:time" fields supply the last two arguments. The target path is checked with isWithin
 * before anything is written, and an existing file is never overwritten. The outcome is reported
 * back through the capability's FileExists and FileCreated strings, each synced to the player
 * right after it is set.
 */
package net.zenlavio.recipe_gui.procedures;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.loading.FMLPaths;
import net.zenlavio.recipe_gui.RecipeGuiMod;
import net.zenlavio.recipe_gui.RecipeGuiModVariables;

public class RecipeSmithingProcedure {
	/**
	 * Compares canonical paths, so "..", "." and symlinks are resolved first; the appended
	 * separator stops the base folder itself, or a sibling such as "smithing2", from counting as
	 * inside. For example, scriptname "../x" gives GAMEDIR/scripts/x.zs, which fails the prefix
	 * test, and a path that cannot be resolved also returns false.
	 */
	private static boolean isWithin(File base, File file) {
		try {
			return file.getCanonicalPath().startsWith(base.getCanonicalPath() + File.separator);
		} catch (IOException exception) {
			return false;
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is absent is logged, but a key present with a null value returns without
		// logging; the message names "Update", not this procedure.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RecipeGuiMod.LOGGER.warn("Failed to load dependency entity for procedure " + "Update" + "!");
			return;
		}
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
		File createfile = new File("");
		File f = new File("");
		// Only proceeds when Item_0's func_77973_b result is a different reference from that of
		// ItemStack.field_190927_a; otherwise no status field is touched and nothing is written.
		// When the capability is absent, orElse supplies a fresh default PlayerVariables on each
		// read.
		if ((entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0.func_77973_b() != ItemStack.field_190927_a
						.func_77973_b()) {
			s0 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0;
			s1 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_1;
			recipename = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).recipename;
			// Returns "" when guistate has no widget under "text:xp"; the text is later inserted
			// unquoted and unescaped as a script argument.
			xp = (new Object() {
				public String getText() {
					TextFieldWidget _tf = (TextFieldWidget) guistate.get("text:xp");
					if (_tf != null)
						return _tf.func_146179_b();
					return "";
				}
			}.getText());
			time = (new Object() {
				public String getText() {
					TextFieldWidget _tf = (TextFieldWidget) guistate.get("text:time");
					if (_tf != null)
						return _tf.func_146179_b();
					return "";
				}
			}.getText());
			// createfile and f name the same path; f is used for the containment and existence
			// checks, and createfile is used for the write.
			createfile = new File(FMLPaths.GAMEDIR.get().toString() + "/scripts/smithing/", File.separator + (entity
					.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).scriptname + ".zs");
			f = new File(FMLPaths.GAMEDIR.get().toString() + "/scripts/smithing/", File.separator + (entity
					.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).scriptname + ".zs");
			if (!isWithin(new File(FMLPaths.GAMEDIR.get().toString() + "/scripts/smithing/"), f)) {
				return;
			}
			// Reference comparison: only the exact object held in ItemStack.field_190927_a takes
			// the else branch, which drops the first item argument entirely.
			if (s0 != ItemStack.field_190927_a) {
				sname_0 = "<item:" + s0.func_77973_b().getRegistryName() + ">,";
			} else {
				sname_0 = "";
			}
			if (s1 != ItemStack.field_190927_a) {
				sname_1 = "<item:" + s1.func_77973_b().getRegistryName() + ">,";
			} else {
				sname_1 = "<item:minecraft:air>,";
			}
			// Backslashes are escaped before quotes, so the backslashes added for quotes are not
			// doubled. Example: recipename my "r", items minecraft:iron_ingot and minecraft:stick,
			// xp 0.5, time 100 give smithing.addRecipe("my
			// \"r\"",<item:minecraft:iron_ingot>,<item:minecraft:stick>,0.5, 100);
			Output = "smithing.addRecipe(\"" + recipename.replace("\\", "\\\\").replace("\"", "\\\"") + "\"," + sname_0 + sname_1 + xp + ", " + time + ");";
			// An existing file is left untouched; FileExists gets the message and FileCreated is
			// cleared, so only one status shows.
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
				// Status is set before writing, and cleared again if the write below throws.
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
				try {
					// Creates scripts/smithing when it is missing; a failure here is only printed,
					// and the FileWriter below still attempts the write.
					createfile.getParentFile().mkdirs();
					createfile.createNewFile();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
				// FileWriter creates or truncates the file; the explicit close calls run before
				// try-with-resources closes the same writers again.
				try (FileWriter createfilewriter = new FileWriter(createfile);
						BufferedWriter createfilebw = new BufferedWriter(createfilewriter)) {
					createfilebw.write(Output);
					createfilebw.close();
					createfilewriter.close();
				} catch (IOException exception) {
					exception.printStackTrace();
					// Only FileCreated is cleared, and FileExists is already "", so the player
					// sees neither status after a failed write.
					entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FileCreated = "";
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
