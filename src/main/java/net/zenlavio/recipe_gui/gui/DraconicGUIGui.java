/*
 * Registers the 56-slot "draconic_gui" window. Button 0 runs UpdateProcedure, button 1 runs
 * RecipeFusionDRACONICProcedure, button 2 returns to "fusion_select" and button 3 closes.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;
import net.zenlavio.recipe_gui.procedures.RecipeFusionDRACONICProcedure;
import net.zenlavio.recipe_gui.procedures.UpdateProcedure;

@RecipeGuiModElements.ModElement.Tag
public class DraconicGUIGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public DraconicGUIGui(RecipeGuiModElements instance) {
		super(instance, "draconic_gui", 56, guistate, DraconicGUIGuiWindow::new);
		run(0, UpdateProcedure::executeProcedure);
		// No update step runs first here, unlike a button wired with create().
		run(1, RecipeFusionDRACONICProcedure::executeProcedure);
		open(2, "fusion_select");
		close(3);
	}
}
