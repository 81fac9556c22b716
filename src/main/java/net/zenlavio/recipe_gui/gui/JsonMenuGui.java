/*
 * Registers the slotless "json_menu" window, where button 0 opens "inscriber_menu" and buttons 1
 * and 2 both close it.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;

@RecipeGuiModElements.ModElement.Tag
public class JsonMenuGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public JsonMenuGui(RecipeGuiModElements instance) {
		super(instance, "json_menu", 0, guistate, JsonMenuGuiWindow::new);
		open(0, "inscriber_menu");
		close(1);
		close(2);
	}
}
