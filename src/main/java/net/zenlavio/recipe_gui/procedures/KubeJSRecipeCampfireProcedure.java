/*
 * Appends one event.campfireCooking line, built from the player's stored slots, to
 * kubejs/server_scripts/rgui_campfire.js under the game directory. Item_0, with the countresult
 * amount, is the first argument, and Item_1 is the second. The line is inserted before the file's
 * last two lines, so those lines stay at the end.
 */
package net.zenlavio.recipe_gui.procedures;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.loading.FMLPaths;
import net.zenlavio.recipe_gui.RecipeGuiMod;
import net.zenlavio.recipe_gui.RecipeGuiModVariables;

public class KubeJSRecipeCampfireProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null entity or guistate returns at once. A warning is logged only when the key itself
		// is missing.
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
			ItemStack _setstack = ItemStack.field_190927_a;
			ItemStack _setstack1 = ItemStack.field_190927_a;
			Integer amount = (int) 1;
			String script = "";
			// Runs only when Item_0's item differs from the empty stack's item. Otherwise the file
			// is untouched.
			if ((entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0.func_77973_b() != ItemStack.field_190927_a.func_77973_b()) {
				_setstack = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_0;
				_setstack1 = (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RecipeGuiModVariables.PlayerVariables())).Item_1;
				amount = (int) (entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new RecipeGuiModVariables.PlayerVariables())).countresult;
				// Example: countresult 2, Item_0 a:r and Item_1 a:i give event.campfireCooking('2x
				// a:r', 'a:i').
				script = "event.campfireCooking(" + "'" + amount + "x " + _setstack.func_77973_b().getRegistryName()
						+ "'" + ", " + "'" + _setstack1.func_77973_b().getRegistryName() + "'" + ")";
				try {
					Path path = Paths
							.get(FMLPaths.GAMEDIR.get().toString() + "/kubejs/server_scripts/rgui_campfire.js");
					// A missing file raises NoSuchFileException, which is an IOException, so it is
					// logged and no file is created.
					List<String> lines = Files.readAllLines(path);

					// Example: a four-line file gives index 2, so the new line becomes the third
					// and the former last two lines stay last. The file must hold at least two
					// lines, otherwise the index is negative and List.add throws
					// IndexOutOfBoundsException.
					int index = lines.size() - 2;
					String line = script;
					lines.add(index, line);
					// The whole file is rewritten, with each line ending in the platform line
					// separator. Nothing checks for duplicates, so repeating the call adds the
					// same line again.
					Files.write(path, lines);

				} catch (IOException exception) {
					RecipeGuiMod.LOGGER.error("Failed to save campfire recipe " + script + " to rgui_campfire.js", exception);
				}
			}
		}
	}
}
