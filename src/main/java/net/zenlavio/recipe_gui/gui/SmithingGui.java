/*
 * Registers the two-slot "smithing" window. Button 0 runs UpdateProcedure then
 * RecipeSmithingProcedure, button 1 returns to "vanilla_menu" and button 2 closes.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;
import net.zenlavio.recipe_gui.procedures.RecipeSmithingProcedure;

@RecipeGuiModElements.ModElement.Tag
public class SmithingGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public SmithingGui(RecipeGuiModElements instance) {
		super(instance, "smithing", 2, guistate, SmithingGuiWindow::new);
		create(0, RecipeSmithingProcedure::executeProcedure);
		open(1, "vanilla_menu");
		close(2);
	}
}
