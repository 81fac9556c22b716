/*
 * Registers the two-slot "kube_js_stone_cutter" window. Button 0 runs UpdateProcedure and then
 * KubeJSRecipeCutterProcedure, button 1 returns to "kube_js_vanilla_menu" and button 2 closes the
 * window.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;
import net.zenlavio.recipe_gui.procedures.KubeJSRecipeCutterProcedure;

@RecipeGuiModElements.ModElement.Tag
public class KubeJSStoneCutterGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public KubeJSStoneCutterGui(RecipeGuiModElements instance) {
		super(instance, "kube_js_stone_cutter", 2, guistate, KubeJSStoneCutterGuiWindow::new);
		create(0, KubeJSRecipeCutterProcedure::executeProcedure);
		open(1, "kube_js_vanilla_menu");
		close(2);
	}
}
