/*
 * Clears the FileCreated and FileExists status strings in the player's capability, syncing after
 * each, so the messages set by the recipe procedures are removed.
 */
package net.zenlavio.recipe_gui.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.zenlavio.recipe_gui.RecipeGuiMod;
import net.zenlavio.recipe_gui.RecipeGuiModVariables;

public class ResetOnKeyPressedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RecipeGuiMod.LOGGER.warn("Failed to load dependency entity for procedure ResetOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Both clears go through ifPresent, so an entity without the capability is left as it
			// is. A missing or null "entity" returns earlier, and a warning is logged only when
			// the key is absent.
			final String _setval = "";
			entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FileCreated = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final String _setval = "";
			entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.FileExists = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
