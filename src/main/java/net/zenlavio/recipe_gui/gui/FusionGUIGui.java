/*
 * Registers the 56-slot "fusion_gui" window with two buttons, each running its procedure alone:
 * button 0 runs UpdateProcedure and button 1 runs FusionCraftingRecipeProcedure. It has no button
 * that closes it or leaves it.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;
import net.zenlavio.recipe_gui.procedures.FusionCraftingRecipeProcedure;
import net.zenlavio.recipe_gui.procedures.UpdateProcedure;

@RecipeGuiModElements.ModElement.Tag
public class FusionGUIGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public FusionGUIGui(RecipeGuiModElements instance) {
		super(instance, "fusion_gui", 56, guistate, FusionGUIGuiWindow::new);
		run(0, UpdateProcedure::executeProcedure);
		run(1, FusionCraftingRecipeProcedure::executeProcedure);
	}
}
