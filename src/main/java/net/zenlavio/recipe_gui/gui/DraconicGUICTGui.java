/*
 * Registers the 56-slot "draconic_guict" window. Button 0 runs UpdateProcedure, button 1 runs
 * CTRecipeFusionDraconicProcedure, button 2 returns to "fusion_select_ct" and button 3 closes.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;
import net.zenlavio.recipe_gui.procedures.CTRecipeFusionDraconicProcedure;
import net.zenlavio.recipe_gui.procedures.UpdateProcedure;

@RecipeGuiModElements.ModElement.Tag
public class DraconicGUICTGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public DraconicGUICTGui(RecipeGuiModElements instance) {
		super(instance, "draconic_guict", 56, guistate, DraconicGUICTGuiWindow::new);
		run(0, UpdateProcedure::executeProcedure);
		// Nothing runs before this procedure, so UpdateProcedure runs only when button 0 is
		// pressed.
		run(1, CTRecipeFusionDraconicProcedure::executeProcedure);
		open(2, "fusion_select_ct");
		close(3);
	}
}
