/*
 * Returns whether the mod appliedenergistics2 is loaded, but only when a non-null "world" is
 * passed; otherwise it returns false, warning only if the key is absent.
 */
package net.zenlavio.recipe_gui.procedures;

import java.util.Map;

import net.minecraftforge.fml.ModList;
import net.zenlavio.recipe_gui.RecipeGuiMod;

/** True while Applied Energistics 2 is installed. */
public class IfLoadedAETWOProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				RecipeGuiMod.LOGGER.warn("Failed to load dependency world for procedure IfLoadedAETWO!");
			return false;
		}
		return ModList.get().isLoaded("appliedenergistics2");
	}
}
