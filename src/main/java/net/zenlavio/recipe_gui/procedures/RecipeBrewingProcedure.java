/*
 * Builds one brewing.addRecipe line from the three item slots in the player's capability and
 * writes it to a new .zs file under scripts/brewing in the game directory. Unlike the other recipe
 * writers it takes no recipe name, xp or time. The write happens only when Item_0 holds an item,
 * the path resolves inside the brewing folder and no file of that name exists. The outcome is
 * reported through the capability's FileExists and FileCreated strings, and each change is
 * followed by syncPlayerVariables.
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

public class RecipeBrewingProcedure {
	/**
	 * Resolves both paths canonically before the prefix test, so ".." or linked segments cannot
	 * escape. The trailing separator stops a sibling folder such as "brewing2" from matching. An
	 * unresolvable path yields false.
	 */
	private static boolean isInsideFolder(File folder, File file) {
		try {
			return file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator);
		} catch (IOException exception) {
			return false;
		}
	}

	/**
	 * Both dependencies must be present; a missing key logs a warning, and a key mapped to null
	 * returns silently.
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
		String slotName2 = "";
		// Nothing happens, not even a status update, unless Item_0's item differs from the empty
		// stack's item.
		if (((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0.func_77973_b() != ItemStack.field_190927_a.func_77973_b()) {
			slot0 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0;
			slot1 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_1;
			slot2 = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_2;
			recipename = ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).recipename;
			// Both File objects name the same path. For scriptname "speed" this is
			// <gamedir>/scripts/brewing/speed.zs.
			createfile = new File(FMLPaths.GAMEDIR.get().toString() + "/scripts/brewing/",
					File.separator + ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RecipeGuiModVariables.PlayerVariables())).scriptname + ".zs");
			existingFile = new File(FMLPaths.GAMEDIR.get().toString() + "/scripts/brewing/",
					File.separator + ((RecipeGuiModVariables.PlayerVariables) entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new RecipeGuiModVariables.PlayerVariables())).scriptname + ".zs");
			// A scriptname that climbs out of the folder, such as "../x", ends the call here with
			// no message and no file.
			if (!isInsideFolder(new File(FMLPaths.GAMEDIR.get().toString() + "/scripts/brewing/"), createfile))
				return;
			// Unset slots are detected by identity with the empty-stack constant. An unset slot0
			// adds nothing, while unset slot1 and slot2 are written as minecraft:air.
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
			// slotName2 is the last argument, so it has no trailing comma, unlike the first two.
			if (slot2 != ItemStack.field_190927_a) {
				slotName2 = "<item:" + slot2.func_77973_b().getRegistryName() + ">";
			} else {
				slotName2 = "<item:minecraft:air>";
			}
			// Example: slots awkward_potion, sugar and swiftness_potion give
			// brewing.addRecipe(<item:minecraft:awkward_potion>,<item:minecraft:sugar>,<item:minecraft:swiftness_potion>);
			Output = ("brewing.addRecipe(" + slotName0 + slotName1 + slotName2 + ");");
			// An existing file is left untouched. Only the exists message is shown, and
			// FileCreated is cleared.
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
					// Set before writing; "File Created!" is cleared again when the write fails.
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
				// Creates scripts/brewing when missing. Errors are printed only, and the write
				// below is attempted anyway.
				try {
					createfile.getParentFile().mkdirs();
					createfile.createNewFile();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
				// Opening the FileWriter creates or truncates the file, and the line is written
				// without a trailing newline.
				try (FileWriter createfilewriter = new FileWriter(createfile);
						BufferedWriter createfilebw = new BufferedWriter(createfilewriter)) {
					createfilebw.write(Output);
					createfilebw.close();
					createfilewriter.close();
				} catch (IOException exception) {
					// Clearing FileCreated after a failed write leaves both status strings empty.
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
