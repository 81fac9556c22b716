/*
 * Registers the four-slot "press" window. Button 0 runs UpdateProcedure then
 * InscribePressProcedure, button 1 returns to "inscriber_menu" and button 2 closes the window.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;
import net.zenlavio.recipe_gui.procedures.InscribePressProcedure;

@RecipeGuiModElements.ModElement.Tag
public class PressGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public PressGui(RecipeGuiModElements instance) {
		super(instance, "press", 4, guistate, PressGuiWindow::new);
		create(0, InscribePressProcedure::executeProcedure);
		open(1, "inscriber_menu");
		close(2);
	}
}
