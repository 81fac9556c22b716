/*
 * Window chaotic_guict with 56 given to GuiElement. Unlike the others it uses run, binding index 0
 * to UpdateProcedure and index 1 to CTRecipeFusionChaoticProcedure; index 2 opens fusion_select_ct
 * and index 3 closes.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;
import net.zenlavio.recipe_gui.procedures.CTRecipeFusionChaoticProcedure;
import net.zenlavio.recipe_gui.procedures.UpdateProcedure;

@RecipeGuiModElements.ModElement.Tag
public class ChaoticGUICTGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public ChaoticGUICTGui(RecipeGuiModElements instance) {
		super(instance, "chaotic_guict", 56, guistate, ChaoticGUICTGuiWindow::new);
		run(0, UpdateProcedure::executeProcedure);
		run(1, CTRecipeFusionChaoticProcedure::executeProcedure);
		open(2, "fusion_select_ct");
		close(3);
	}
}
