/*
 * Registers the 56-slot "chaotic_gui" window. Buttons 0 and 1 each run one procedure alone, button
 * 2 opens "fusion_select" and button 3 closes the window.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;
import net.zenlavio.recipe_gui.procedures.RecipeFusionCHAOTICProcedure;
import net.zenlavio.recipe_gui.procedures.UpdateProcedure;

@RecipeGuiModElements.ModElement.Tag
public class ChaoticGUIGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public ChaoticGUIGui(RecipeGuiModElements instance) {
		// 56 slots take seven rows of nine, as (56 + 8) / 9 = 7.
		super(instance, "chaotic_gui", 56, guistate, ChaoticGUIGuiWindow::new);
		run(0, UpdateProcedure::executeProcedure);
		run(1, RecipeFusionCHAOTICProcedure::executeProcedure);
		open(2, "fusion_select");
		close(3);
	}
}
