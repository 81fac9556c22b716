/*
 * Reads the player from "entity" and the position from "x", "y" and "z", and has GuiElement open
 * the vanilla_menu window there, for a server player only.
 */
package net.zenlavio.recipe_gui.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.zenlavio.recipe_gui.RecipeGuiMod;
import net.zenlavio.recipe_gui.gui.GuiElement;

/** Opens VanillaMenu for the player at x, y, z (the /r_gui command). */
public class OpenvanillaguiProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RecipeGuiMod.LOGGER.warn("Failed to load dependency entity for procedure Openvanillagui!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// x, y and z must be present as Doubles: a missing one throws NullPointerException on
		// unboxing.
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		// BlockPos floors each coordinate, so x = -0.5 gives -1.
		if (entity instanceof ServerPlayerEntity)
			GuiElement.openGui("vanilla_menu", (ServerPlayerEntity) entity, new BlockPos(x, y, z));
	}
}
