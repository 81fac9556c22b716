/*
 * Registers the two-slot "smoking" window. Button 0 runs UpdateProcedure then
 * RecipeSmokingProcedure, button 1 returns to "vanilla_menu" and button 2 closes.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;
import net.zenlavio.recipe_gui.procedures.RecipeSmokingProcedure;

@RecipeGuiModElements.ModElement.Tag
public class SmokingGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public SmokingGui(RecipeGuiModElements instance) {
		super(instance, "smoking", 2, guistate, SmokingGuiWindow::new);
		create(0, RecipeSmokingProcedure::executeProcedure);
		open(1, "vanilla_menu");
		close(2);
	}
}
