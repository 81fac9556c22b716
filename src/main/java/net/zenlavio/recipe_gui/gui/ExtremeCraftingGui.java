/*
 * Registers the 82-slot "extreme_crafting" window. Buttons 2 and 3 each run one procedure alone,
 * button 0 opens "avaritia_menu" and button 1 closes.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;
import net.zenlavio.recipe_gui.procedures.RecipeExtremeProcedure;
import net.zenlavio.recipe_gui.procedures.UpdateProcedure;

@RecipeGuiModElements.ModElement.Tag
public class ExtremeCraftingGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public ExtremeCraftingGui(RecipeGuiModElements instance) {
		// (82 + 8) / 9 gives 10 rows of slots, so the player's inventory starts at y = 31 + 180 =
		// 211.
		super(instance, "extreme_crafting", 82, guistate, ExtremeCraftingGuiWindow::new);
		run(2, UpdateProcedure::executeProcedure);
		run(3, RecipeExtremeProcedure::executeProcedure);
		open(0, "avaritia_menu");
		close(1);
	}
}
