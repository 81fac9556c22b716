/*
 * Registers the slotless "open_ct" window. Button 0 opens "select_mode_vanilla", button 3 opens
 * "draco_guict", and buttons 1 and 2 both close it.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;

@RecipeGuiModElements.ModElement.Tag
public class OpenCTGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public OpenCTGui(RecipeGuiModElements instance) {
		super(instance, "open_ct", 0, guistate, OpenCTGuiWindow::new);
		open(0, "select_mode_vanilla");
		close(1);
		close(2);
		open(3, "draco_guict");
	}
}
