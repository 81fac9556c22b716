/*
 * Builds one blastFurnace.addRecipe line from the player's capability and the GUI's xp and time
 * text fields, then writes it to a new .zs file under scripts/blastfurnace in the game directory.
 * The write happens only when Item_0 holds an item, the target path resolves inside that folder
 * and no file of that name exists yet. The outcome is reported through the capability's FileExists
 * and FileCreated strings, and each change is followed by syncPlayerVariables.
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

public class RecipeBlastFurnaceProcedure {
	/**
	 * Compares canonical paths, so ".." segments and links are resolved first. The separator is
	 * appended so that a sibling such as "blastfurnace2/x.zs" does not match by prefix. If a path
	 * cannot be resolved, the result is false and the caller writes nothing.
	 */
	private static boolean isInsideFolder(File folder, File file) {
		try {
			return file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator);
		} catch (IOException exception) {
			return false;
		}
	}

	/**
	 * Both "entity" and "guistate" are required. A missing key logs a warning, while a key present
	 * with a null value returns without logging.
	 */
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
		File createfile = new File("");
		File existingFile = new File("");
		ItemStack slot1 = ItemStack.field_190927_a;
		ItemStack slot2 = ItemStack.field_190927_a;
		ItemStack slot3 = ItemStack.field_190927_a;
		ItemStack slot0 = ItemStack.field_190927_a;
		ItemStack slot4 = ItemStack.field_190927_a;
		ItemStack slot5 = ItemStack.field_190927_a;
		ItemStack slot6 = ItemStack.field_190927_a;
		ItemStack slot7 = ItemStack.field_190927_a;
		ItemStack slot8 = ItemStack.field_190927_a;
		ItemStack slot9 = ItemStack.field_190927_a;
		String scriptname = "";
		String recipename = "";
		String xp = "";
		String time = "";
		String Output = "";
		String slotName0 = "";
		String slotName1 = "";
		// The whole procedure is skipped unless Item_0's item differs from the empty stack's item,
		// so an empty first slot produces no file and no status change.
		if (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0.func_77973_b() != ItemStack.field_190927_a.func_77973_b()) {
			slot0 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0;
			slot1 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_1;
			recipename = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).recipename;
			// Reads the widget stored under "text:xp"; if none is registered the value is "". The
			// text is later inserted into the script unquoted and unescaped.
			xp = new Object() {
				public String getText() {
					TextFieldWidget _tf = (TextFieldWidget) guistate.get("text:xp");
					if (_tf != null)
						return _tf.func_146179_b();
					return "";
				}
			}.getText();
			time = new Object() {
				public String getText() {
					TextFieldWidget _tf = (TextFieldWidget) guistate.get("text:time");
					if (_tf != null)
						return _tf.func_146179_b();
					return "";
				}
			}.getText();
			// createfile and existingFile name the same path. For scriptname "iron" both become
			// <gamedir>/scripts/blastfurnace/iron.zs, because File(parent, child) joins the
			// leading separator into one path.
			createfile = new File(FMLPaths.GAMEDIR.get().toString() + "/scripts/blastfurnace/",
					File.separator + ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RecipeGuiModVariables.PlayerVariables())).scriptname + ".zs");
			existingFile = new File(FMLPaths.GAMEDIR.get().toString() + "/scripts/blastfurnace/",
					File.separator + ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RecipeGuiModVariables.PlayerVariables())).scriptname + ".zs");
			// A scriptname such as "../other" canonicalises outside the folder, so the method
			// returns before any message is set or file written.
			if (!isInsideFolder(new File(FMLPaths.GAMEDIR.get().toString() + "/scripts/blastfurnace/"), createfile))
				return;
			// The check uses reference identity with the empty-stack constant. An unset slot0
			// contributes nothing, while an unset slot1 is written as minecraft:air.
			if (slot0 != ItemStack.field_190927_a) {
				slotName0 = "<item:" + slot0.func_77973_b().getRegistryName() + ">,";
			} else {
				slotName0 = "";
			}
			if (slot1 != ItemStack.field_190927_a) {
				slotName1 = "<item:" + slot1.func_77973_b().getRegistryName() + ">,";
			} else {
				slotName1 = "<item:minecraft:air>,";
			}
			// Only recipename is escaped, for backslashes first and then quotes. Example: name
			// "steel", slots iron_ingot and coal, xp "1.0", time "100" gives
			// blastFurnace.addRecipe("steel",<item:minecraft:iron_ingot>,<item:minecraft:coal>,1.0,
			// 100);
			Output = ("blastFurnace.addRecipe(\"" + recipename.replace("\\", "\\\\").replace("\"", "\\\"") + "\"," + slotName0 + slotName1 + xp + ", " + time + ");");
			// An existing script is never overwritten. The player sees the exists message, and
			// FileCreated is cleared so an older success text does not linger.
			if (existingFile.exists()) {
				{
					String _setval = "Scriptname already exist!";
					entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FileExists = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = "";
					entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FileCreated = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					// Messages are set before writing; "File Created!" is cleared again if the write
					// below fails.
					String _setval = "File Created!";
					entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FileCreated = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = "";
					entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FileExists = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// mkdirs creates scripts/blastfurnace on first use. A failure here is only
				// printed, and the writer below still tries and reports its own failure.
				try {
					createfile.getParentFile().mkdirs();
					createfile.createNewFile();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
				// FileWriter truncates or creates the file, and the single line is written with no
				// trailing newline.
				try (FileWriter createfilewriter = new FileWriter(createfile);
						BufferedWriter createfilebw = new BufferedWriter(createfilewriter)) {
					createfilebw.write(Output);
					createfilebw.close();
					createfilewriter.close();
				} catch (IOException exception) {
					// After a failed write FileCreated returns to "", while FileExists keeps the
					// "" set above, so neither message shows.
					exception.printStackTrace();
					entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.FileCreated = "";
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
