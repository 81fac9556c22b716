/*
 * Registers the two-slot "kube_js_furnace" window. On the server, button 0 runs UpdateProcedure
 * and then KubeJSRecipeFurnaceProcedure, button 1 returns to "kube_js_vanilla_menu" and button 2
 * closes.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;
import net.zenlavio.recipe_gui.procedures.KubeJSRecipeFurnaceProcedure;

@RecipeGuiModElements.ModElement.Tag
public class KubeJSFurnaceGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public KubeJSFurnaceGui(RecipeGuiModElements instance) {
		super(instance, "kube_js_furnace", 2, guistate, KubeJSFurnaceGuiWindow::new);
		create(0, KubeJSRecipeFurnaceProcedure::executeProcedure);
		open(1, "kube_js_vanilla_menu");
		close(2);
	}
}
