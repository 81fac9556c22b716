/*
 * Registers the slotless "kube_js_vanilla_menu" hub. Buttons 0 to 4 and 7 open the table, furnace,
 * blast, campfire, smoking and stone cutter windows, button 6 opens "kube_jsgui" and button 5
 * closes.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;

@RecipeGuiModElements.ModElement.Tag
public class KubeJSVanillaMenuGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public KubeJSVanillaMenuGui(RecipeGuiModElements instance) {
		super(instance, "kube_js_vanilla_menu", 0, guistate, KubeJSVanillaMenuGuiWindow::new);
		open(0, "kube_js_table_vanilla");
		open(1, "kube_js_furnace");
		open(2, "kube_js_blast");
		open(3, "kube_js_campfire");
		open(4, "kube_js_smoking");
		open(7, "kube_js_stone_cutter");
		open(6, "kube_jsgui");
		close(5);
	}
}
