/*
 * Registers the 56-slot "wyvern_guict" window. Button 0 runs UpdateProcedure, button 1 runs
 * CTRecipeFusionWyvernProcedure, button 2 returns to "fusion_select_ct" and button 3 closes.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;
import net.zenlavio.recipe_gui.procedures.CTRecipeFusionWyvernProcedure;
import net.zenlavio.recipe_gui.procedures.UpdateProcedure;

@RecipeGuiModElements.ModElement.Tag
public class WyvernGUICTGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public WyvernGUICTGui(RecipeGuiModElements instance) {
		super(instance, "wyvern_guict", 56, guistate, WyvernGUICTGuiWindow::new);
		run(0, UpdateProcedure::executeProcedure);
		// No update step runs first here, unlike a button wired with create().
		run(1, CTRecipeFusionWyvernProcedure::executeProcedure);
		open(2, "fusion_select_ct");
		close(3);
	}
}
