/*
 * Registers the 56-slot "wyvern_gui" window. Button 0 runs UpdateProcedure, button 1 runs
 * RecipeFusionWYVERNProcedure, button 2 returns to "fusion_select" and button 3 closes.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;
import net.zenlavio.recipe_gui.procedures.RecipeFusionWYVERNProcedure;
import net.zenlavio.recipe_gui.procedures.UpdateProcedure;

@RecipeGuiModElements.ModElement.Tag
public class WyvernGUIGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public WyvernGUIGui(RecipeGuiModElements instance) {
		// 56 slots take seven rows, so the player's inventory starts at y = 31 + 126 = 157.
		super(instance, "wyvern_gui", 56, guistate, WyvernGUIGuiWindow::new);
		run(0, UpdateProcedure::executeProcedure);
		run(1, RecipeFusionWYVERNProcedure::executeProcedure);
		open(2, "fusion_select");
		close(3);
	}
}
