/*
 * Registers the slotless "kube_jsgui" menu. Button 3 opens "kube_js_vanilla_menu", button 2 opens
 * "draco_gui", and buttons 0 and 1 both close it.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;

@RecipeGuiModElements.ModElement.Tag
public class KubeJSGUIGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public KubeJSGUIGui(RecipeGuiModElements instance) {
		super(instance, "kube_jsgui", 0, guistate, KubeJSGUIGuiWindow::new);
		open(3, "kube_js_vanilla_menu");
		open(2, "draco_gui");
		close(0);
		close(1);
	}
}
