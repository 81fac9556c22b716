/*
 * Builds a recipe of type appliedenergistics2:inscriber in "press" mode from the player's stored
 * slots and writes it as JSON named after recipename. It reads the same capability fields and uses
 * the same inscriber folder as the inscribe procedure, so a name saved by either one blocks the
 * other. The result slot and the top, middle and bottom slots become the "result" and
 * "ingredients" objects. The file is written only if it does not exist yet, and FileExists or
 * FileCreated report the outcome to the player through syncs.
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

public class InscribePressProcedure {

	/**
	 * Only paths strictly below the folder pass, because the folder's canonical path plus a
	 * separator must be a prefix of the file's canonical path. For example, recipename "../../x"
	 * resolves above .../inscriber/ and yields false. Any IOException during canonicalization also
	 * yields false.
	 */
	private static boolean isInsideFolder(File folder, File file) {
		try {
			String folderPath = folder.getCanonicalPath();
			return file.getCanonicalPath().startsWith(folderPath + File.separator);
		} catch (IOException exception) {
			return false;
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity or guistate stops the call. Only a missing key is logged; a key mapped to
		// null returns without a warning.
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
		{
			File _file = new File("");
			File _fileexist = new File("");
			ItemStack _setstack = ItemStack.field_190927_a;
			ItemStack _setstack1 = ItemStack.field_190927_a;
			ItemStack _setstack2 = ItemStack.field_190927_a;
			ItemStack _setstack3 = ItemStack.field_190927_a;
			String nbt = "";
			String input = "";
			String param = "";
			String paramorder = "";
			String output = "";
			String differentiate = "";
			String getresult = "";
			String top = "";
			String middle = "";
			String bottom = "";
			Integer count = (int) 1;
			String newString = "";
			// If the capability is absent, each orElse builds a new PlayerVariables, so the
			// default field values are read. Every later write is skipped, because ifPresent finds
			// nothing.
			_setstack3 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0;
			_setstack = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_1;
			_setstack1 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_2;
			_setstack2 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_3;
			count = (int) (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).countresult;
			{
				String folder = FMLPaths.GAMEDIR.get().toString() + "/resources/data/recipes/ae2/inscriber/";
				// With recipename pulse, the file is
				// .../resources/data/recipes/ae2/inscriber/pulse.json under the game directory.
				File file = new File(folder,
						File.separator + (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new RecipeGuiModVariables.PlayerVariables())).recipename + ".json");
				// This check runs before the result slot is examined. A name outside the folder
				// therefore logs a warning and returns even when the slots are empty, leaving both
				// status fields unchanged.
				if (!isInsideFolder(new File(folder), file)) {
					RecipeGuiMod.LOGGER.warn("Recipe name leads outside the recipe folder: " + file.getPath());
					return;
				}
				_file = file;
				_fileexist = file;
			}
			// Ingredient slots whose item equals Blocks.field_150350_a's item are left out, and such
			// a result slot writes nothing. Each entry ends in a comma so it can be joined directly
			// to the next key.
			if (_setstack3.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
				getresult = "{\"item\": \"" + _setstack3.func_77973_b().getRegistryName() + "\"" + "},";
			} else {
				getresult = "";
				// Without a result item there is no recipe, so the call ends silently. No file is
				// written, and FileExists and FileCreated keep their old values.
				return;
			}
			if (_setstack.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
				top = "\"top\": {" + "\"item\": \"" + _setstack.func_77973_b().getRegistryName() + "\"" + "},";
			} else {
				top = "";
			}
			if (_setstack1.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
				middle = "\"middle\": {" + "\"item\": \"" + _setstack1.func_77973_b().getRegistryName() + "\"" + "},";
			} else {
				middle = "";
			}
			if (_setstack2.func_77973_b() != Blocks.field_150350_a.func_199767_j()) {
				bottom = "\"bottom\": {" + "\"item\": \"" + _setstack2.func_77973_b().getRegistryName() + "\"" + "},";
			} else {
				bottom = "";
			}
			nbt = top + middle + bottom;
			StringBuffer sb3 = new StringBuffer(nbt);
			// drop the trailing comma of the last ingredient
			if (sb3.length() > 0) {
				sb3.deleteCharAt(sb3.length() - 1);
			}
			newString = sb3.toString();
			// Example: result a:r with only middle a:m gives "result":{"item":
			// "a:r"},"ingredients": {"middle": {"item": "a:m"} }}. The result entry's trailing
			// comma separates it from the ingredients key.
			output = "{" + "\"type\": \"appliedenergistics2:inscriber\"," + "\"mode\": " + "\"press\"," + "\"result\":"
					+ getresult + "\"ingredients\": {" + newString + " }}";
			// An existing file is never overwritten. FileExists and FileCreated are exclusive: one
			// is set and the other cleared, and FileCreated is cleared again if the write fails.
			// Each change is synced on its own.
			if (_fileexist.exists()) {
				{
					final String _setval = "Scriptname already exist!";
					entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((RecipeGuiModVariables.PlayerVariables) capability).FileExists = _setval;
								((RecipeGuiModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
				{
					final String _setval = "";
					entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((RecipeGuiModVariables.PlayerVariables) capability).FileCreated = _setval;
								((RecipeGuiModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
			} else {
				{
					final String _setval = "File Created!";
					entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((RecipeGuiModVariables.PlayerVariables) capability).FileCreated = _setval;
								((RecipeGuiModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
				{
					final String _setval = "";
					entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((RecipeGuiModVariables.PlayerVariables) capability).FileExists = _setval;
								((RecipeGuiModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
				try {
					// mkdirs creates the missing folders, and createNewFile then makes an empty
					// file. Failure here is printed, and the writer below still tries to open the
					// file.
					_file.getParentFile().mkdirs();
					_file.createNewFile();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
				// try-with-resources closes bw and then fw when the block ends, even if write
				// throws. Closing bw flushes the buffered JSON into the file.
				try (FileWriter fw = new FileWriter(_file);
						BufferedWriter bw = new BufferedWriter(fw)) {
					bw.write(output);
					bw.close();
					fw.close();
				} catch (IOException exception) {
					exception.printStackTrace();
					// Only FileCreated needs clearing, because FileExists was emptied just above.
					// Both fields end empty after a failed write.
					entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								((RecipeGuiModVariables.PlayerVariables) capability).FileCreated = "";
								((RecipeGuiModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
				}
			}
		}
	}
}
