/*
 * Registers the two-slot "kube_js_smoking" window. Button 0 runs UpdateProcedure and then
 * KubeJSRecipeSmokerProcedure, button 1 returns to "kube_js_vanilla_menu" and button 2 closes the
 * window.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;
import net.zenlavio.recipe_gui.procedures.KubeJSRecipeSmokerProcedure;

@RecipeGuiModElements.ModElement.Tag
public class KubeJSSmokingGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public KubeJSSmokingGui(RecipeGuiModElements instance) {
		super(instance, "kube_js_smoking", 2, guistate, KubeJSSmokingGuiWindow::new);
		create(0, KubeJSRecipeSmokerProcedure::executeProcedure);
		open(1, "kube_js_vanilla_menu");
		close(2);
	}
}
