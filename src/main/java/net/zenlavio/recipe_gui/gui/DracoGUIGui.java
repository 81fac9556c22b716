/*
 * Registers the slotless "draco_gui" menu, where button 0 opens "kube_jsgui", button 2 opens
 * "fusion_select" and button 1 closes the window.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;

@RecipeGuiModElements.ModElement.Tag
public class DracoGUIGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public DracoGUIGui(RecipeGuiModElements instance) {
		super(instance, "draco_gui", 0, guistate, DracoGUIGuiWindow::new);
		open(2, "fusion_select");
		open(0, "kube_jsgui");
		close(1);
	}
}
