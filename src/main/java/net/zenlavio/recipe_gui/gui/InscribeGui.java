/*
 * Registers the four-slot "inscribe" window. Button 0 runs UpdateProcedure then
 * InscribeInscribeProcedure, button 1 returns to "inscriber_menu", and button 2 closes, giving any
 * items left in the slots back to the player.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;
import net.zenlavio.recipe_gui.procedures.InscribeInscribeProcedure;

@RecipeGuiModElements.ModElement.Tag
public class InscribeGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public InscribeGui(RecipeGuiModElements instance) {
		super(instance, "inscribe", 4, guistate, InscribeGuiWindow::new);
		create(0, InscribeInscribeProcedure::executeProcedure);
		open(1, "inscriber_menu");
		close(2);
	}
}
