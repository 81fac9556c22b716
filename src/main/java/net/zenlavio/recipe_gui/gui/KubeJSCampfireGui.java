/*
 * Registers the two-slot "kube_js_campfire" window. Button 0 runs UpdateProcedure and then
 * KubeJSRecipeCampfireProcedure with the same dependencies map, button 1 returns to
 * "kube_js_vanilla_menu" and button 2 closes.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;
import net.zenlavio.recipe_gui.procedures.KubeJSRecipeCampfireProcedure;

@RecipeGuiModElements.ModElement.Tag
public class KubeJSCampfireGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public KubeJSCampfireGui(RecipeGuiModElements instance) {
		super(instance, "kube_js_campfire", 2, guistate, KubeJSCampfireGuiWindow::new);
		create(0, KubeJSRecipeCampfireProcedure::executeProcedure);
		open(1, "kube_js_vanilla_menu");
		close(2);
	}
}
