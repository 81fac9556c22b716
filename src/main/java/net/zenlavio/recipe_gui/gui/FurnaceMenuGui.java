/*
 * Registers the two-slot "furnace_menu" window. Button 0 runs UpdateProcedure and then
 * RecipeFurnaceProcedure, button 1 goes back to "vanilla_menu" and button 2 closes.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;
import net.zenlavio.recipe_gui.procedures.RecipeFurnaceProcedure;

@RecipeGuiModElements.ModElement.Tag
public class FurnaceMenuGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public FurnaceMenuGui(RecipeGuiModElements instance) {
		super(instance, "furnace_menu", 2, guistate, FurnaceMenuGuiWindow::new);
		create(0, RecipeFurnaceProcedure::executeProcedure);
		open(1, "vanilla_menu");
		close(2);
	}
}
