/*
 * Registers the two-slot "stone_cutter" window. Button 0 runs UpdateProcedure then
 * RecipeStoneCutterProcedure, button 1 returns to "vanilla_menu" and button 2 closes the window.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;
import net.zenlavio.recipe_gui.procedures.RecipeStoneCutterProcedure;

@RecipeGuiModElements.ModElement.Tag
public class StoneCutterGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public StoneCutterGui(RecipeGuiModElements instance) {
		super(instance, "stone_cutter", 2, guistate, StoneCutterGuiWindow::new);
		create(0, RecipeStoneCutterProcedure::executeProcedure);
		open(1, "vanilla_menu");
		close(2);
	}
}
