/*
 * Same wiring as BlastFurnaceGui for the brewing window, with 3 given to GuiElement and
 * RecipeBrewingProcedure at index 0 through create.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;
import net.zenlavio.recipe_gui.procedures.RecipeBrewingProcedure;

@RecipeGuiModElements.ModElement.Tag
public class BrewingGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public BrewingGui(RecipeGuiModElements instance) {
		super(instance, "brewing", 3, guistate, BrewingGuiWindow::new);
		create(0, RecipeBrewingProcedure::executeProcedure);
		open(1, "vanilla_menu");
		close(2);
	}
}
