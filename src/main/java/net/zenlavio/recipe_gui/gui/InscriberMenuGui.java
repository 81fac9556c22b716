/*
 * Registers the slotless "inscriber_menu" hub. Buttons 2, 3 and 4 open "inscribe", "press" and
 * "grinder", button 1 opens "json_menu" and button 0 closes.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;

@RecipeGuiModElements.ModElement.Tag
public class InscriberMenuGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public InscriberMenuGui(RecipeGuiModElements instance) {
		super(instance, "inscriber_menu", 0, guistate, InscriberMenuGuiWindow::new);
		open(2, "inscribe");
		open(3, "press");
		open(4, "grinder");
		open(1, "json_menu");
		close(0);
	}
}
