/*
 * Registers the three-slot "kube_js_brewing" window, where button 1 returns to
 * "kube_js_vanilla_menu" and button 2 closes. No procedure is wired to any of its buttons.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;

@RecipeGuiModElements.ModElement.Tag
public class KubeJSBrewingGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public KubeJSBrewingGui(RecipeGuiModElements instance) {
		super(instance, "kube_js_brewing", 3, guistate, KubeJSBrewingGuiWindow::new);
		open(1, "kube_js_vanilla_menu");
		close(2);
	}
}
