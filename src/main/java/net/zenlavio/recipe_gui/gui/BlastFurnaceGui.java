/*
 * Window blast_furnace with 2 given to GuiElement. Index 0 runs RecipeBlastFurnaceProcedure
 * through create, index 1 opens vanilla_menu, and index 2 closes.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;
import net.zenlavio.recipe_gui.procedures.RecipeBlastFurnaceProcedure;

@RecipeGuiModElements.ModElement.Tag
public class BlastFurnaceGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public BlastFurnaceGui(RecipeGuiModElements instance) {
		super(instance, "blast_furnace", 2, guistate, BlastFurnaceGuiWindow::new);
		create(0, RecipeBlastFurnaceProcedure::executeProcedure);
		open(1, "vanilla_menu");
		close(2);
	}
}
