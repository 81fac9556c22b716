/*
 * Writes a smoker.addRecipe line for the player's stored smoking inputs into a new .zs file under
 * scripts/smoking in the game directory. Both items, the recipe name and the script name come from
 * the entity's player-variables capability; experience and time come from the "text:xp" and
 * "text:time" widgets held in guistate. The file path must resolve inside scripts/smoking, and an
 * existing file blocks the write. Results are shown through the synced FileExists and FileCreated
 * strings.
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

public class RecipeSmokingProcedure {
	/**
	 * Resolves both paths canonically before the prefix test; the trailing separator makes
	 * "smoking" itself and names like "smokingX" fail. Any IOException during resolution yields
	 * false, which aborts the write.
	 */
	private static boolean isWithin(File base, File file) {
		try {
			return file.getCanonicalPath().startsWith(base.getCanonicalPath() + File.separator);
		} catch (IOException exception) {
			return false;
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Missing keys are warned about under the name "Update"; keys mapped to null exit
		// silently.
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
		// When Item_0's func_77973_b result is the same reference as that of
		// ItemStack.field_190927_a, the method ends with no write and no status update.
		if ((entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0.func_77973_b() != ItemStack.field_190927_a
						.func_77973_b()) {
			s0 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0;
			s1 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_1;
			recipename = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).recipename;
			// Falls back to "" when the widget is missing, which would leave an empty argument in
			// the script line.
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
			// The leading separator in the child is joined to the folder; both File objects are
			// built from one scriptname read.
			createfile = new File(FMLPaths.GAMEDIR.get().toString() + "/scripts/smoking/", File.separator + (entity
					.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).scriptname + ".zs");
			f = new File(FMLPaths.GAMEDIR.get().toString() + "/scripts/smoking/", File.separator + (entity
					.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).scriptname + ".zs");
			// Must run before the existence check and the write, so a scriptname like "../../x"
			// never touches files outside scripts/smoking.
			if (!isWithin(new File(FMLPaths.GAMEDIR.get().toString() + "/scripts/smoking/"), f)) {
				return;
			}
			if (s0 != ItemStack.field_190927_a) {
				sname_0 = "<item:" + s0.func_77973_b().getRegistryName() + ">,";
			} else {
				sname_0 = "";
			}
			// When s1 is the field_190927_a object, the air item is written as a placeholder, so
			// the argument count stays the same.
			if (s1 != ItemStack.field_190927_a) {
				sname_1 = "<item:" + s1.func_77973_b().getRegistryName() + ">,";
			} else {
				sname_1 = "<item:minecraft:air>,";
			}
			// Example: recipename a\b, items minecraft:beef and minecraft:stick, xp 0.35, time 100
			// give smoker.addRecipe("a\\b",<item:minecraft:beef>,<item:minecraft:stick>,0.35,
			// 100); and with sname_0 empty, the first item argument is absent.
			Output = "smoker.addRecipe(\"" + recipename.replace("\\", "\\\\").replace("\"", "\\\"") + "\"," + sname_0 + sname_1 + xp + ", " + time + ");";
			// Existing script: report it, clear FileCreated, and skip writing entirely.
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
				// The success message is synced before the file is created, so it is visible even
				// though the write has not happened yet.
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
				// Directory or file creation errors are printed only; execution continues to the
				// writer.
				try {
					createfile.getParentFile().mkdirs();
					createfile.createNewFile();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
				try (FileWriter createfilewriter = new FileWriter(createfile);
						BufferedWriter createfilebw = new BufferedWriter(createfilewriter)) {
					createfilebw.write(Output);
					createfilebw.close();
					createfilewriter.close();
				} catch (IOException exception) {
					exception.printStackTrace();
					// Reverts only FileCreated; FileExists was cleared above, leaving both empty
					// after a failure.
					entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FileCreated = "";
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
