/*
 * Passes the name avaritia_compressor, the number 2, the static guistate map and a window factory
 * to GuiElement. Index 2 then goes through create to RecipeCompressorProcedure, index 0 opens
 * avaritia_menu, and index 1 closes.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;
import net.zenlavio.recipe_gui.procedures.RecipeCompressorProcedure;

@RecipeGuiModElements.ModElement.Tag
public class AvaritiaCompressorGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public AvaritiaCompressorGui(RecipeGuiModElements instance) {
		super(instance, "avaritia_compressor", 2, guistate, AvaritiaCompressorGuiWindow::new);
		create(2, RecipeCompressorProcedure::executeProcedure);
		open(0, "avaritia_menu");
		close(1);
	}
}
