/*
 * Window campfire with 2 given to GuiElement. Index 0 creates through RecipeCampfireProcedure,
 * index 1 opens vanilla_menu, and index 2 closes; guistate is static.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;
import net.zenlavio.recipe_gui.procedures.RecipeCampfireProcedure;

@RecipeGuiModElements.ModElement.Tag
public class CampfireGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public CampfireGui(RecipeGuiModElements instance) {
		super(instance, "campfire", 2, guistate, CampfireGuiWindow::new);
		create(0, RecipeCampfireProcedure::executeProcedure);
		open(1, "vanilla_menu");
		close(2);
	}
}
