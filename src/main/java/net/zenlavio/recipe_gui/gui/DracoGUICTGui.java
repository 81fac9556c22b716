/*
 * Registers the slotless "draco_guict" menu, where button 0 opens "open_ct", button 2 opens
 * "fusion_select_ct" and button 1 closes the window.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;

@RecipeGuiModElements.ModElement.Tag
public class DracoGUICTGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public DracoGUICTGui(RecipeGuiModElements instance) {
		super(instance, "draco_guict", 0, guistate, DracoGUICTGuiWindow::new);
		open(2, "fusion_select_ct");
		open(0, "open_ct");
		close(1);
	}
}
