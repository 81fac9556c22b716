/*
 * Registers the two-slot "kube_js_blast" window. Button 0 runs UpdateProcedure before
 * KubeJSRecipeBlastProcedure, button 1 returns to "kube_js_vanilla_menu" and button 2 closes.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;
import net.zenlavio.recipe_gui.procedures.KubeJSRecipeBlastProcedure;

@RecipeGuiModElements.ModElement.Tag
public class KubeJSBlastGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public KubeJSBlastGui(RecipeGuiModElements instance) {
		// Two slots take one row, as (2 + 8) / 9 = 1.
		super(instance, "kube_js_blast", 2, guistate, KubeJSBlastGuiWindow::new);
		create(0, KubeJSRecipeBlastProcedure::executeProcedure);
		open(1, "kube_js_vanilla_menu");
		close(2);
	}
}
