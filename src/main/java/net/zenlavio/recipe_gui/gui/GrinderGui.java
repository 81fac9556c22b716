/*
 * Registers the two-slot "grinder" window. Button 0 runs UpdateProcedure then
 * GrinderRecipeProcedure, button 1 returns to "inscriber_menu" and button 2 closes.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;
import net.zenlavio.recipe_gui.procedures.GrinderRecipeProcedure;

@RecipeGuiModElements.ModElement.Tag
public class GrinderGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public GrinderGui(RecipeGuiModElements instance) {
		super(instance, "grinder", 2, guistate, GrinderGuiWindow::new);
		create(0, GrinderRecipeProcedure::executeProcedure);
		open(1, "inscriber_menu");
		close(2);
	}
}
