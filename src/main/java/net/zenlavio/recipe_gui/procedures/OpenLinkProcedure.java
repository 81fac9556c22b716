/*
 * Shows the nearest player a clickable chat line, then clears the two status texts kept in the
 * entity's player-variables capability. The tellraw command runs only when the entity's world
 * passes both checks on its server. The two status fields are cleared and synced in every call
 * that gets past the dependency check.
 */
package net.zenlavio.recipe_gui.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.zenlavio.recipe_gui.RecipeGuiMod;
import net.zenlavio.recipe_gui.RecipeGuiModVariables;

public class OpenLinkProcedure {

	/**
	 * A missing "entity" key logs a warning, but a key present with a null value returns silently;
	 * in both cases nothing else runs.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RecipeGuiMod.LOGGER.warn("Failed to load dependency entity for procedure OpenLink!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			Entity _ent = entity;
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null)
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"tellraw @p {\"text\":\"Load My Resources - Click Here!\",\"clickEvent\":{\"action\":\"open_url\",\"value\":\"https://www.curseforge.com/minecraft/mc-mods/load-my-resources-forge\"}}");
		}
		// Empty strings wipe any earlier "File Created!" or "Scriptname already exist!" text, and
		// each field is synced in its own call.
		String createdMessage = "";
		entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.FileCreated = createdMessage;
			capability.syncPlayerVariables(entity);
		});
		String existsMessage = "";
		entity.getCapability(RecipeGuiModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.FileExists = existsMessage;
			capability.syncPlayerVariables(entity);
		});
	}
}
