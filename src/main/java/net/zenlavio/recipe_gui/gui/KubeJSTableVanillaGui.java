/*
 * Registers the 10-slot "kube_js_table_vanilla" window. Buttons 2 and 3 each run UpdateProcedure
 * and then the shaped or shapeless procedure, button 0 returns to "kube_js_vanilla_menu" and
 * button 1 closes.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;
import net.zenlavio.recipe_gui.procedures.KubeJSShapedVanillaProcedure;
import net.zenlavio.recipe_gui.procedures.KubeJSShapelessVanillaProcedure;

@RecipeGuiModElements.ModElement.Tag
public class KubeJSTableVanillaGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public KubeJSTableVanillaGui(RecipeGuiModElements instance) {
		// Ten slots take two rows, as (10 + 8) / 9 = 2.
		super(instance, "kube_js_table_vanilla", 10, guistate, KubeJSTableVanillaGuiWindow::new);
		create(2, KubeJSShapedVanillaProcedure::executeProcedure);
		create(3, KubeJSShapelessVanillaProcedure::executeProcedure);
		open(0, "kube_js_vanilla_menu");
		close(1);
	}
}
