/*
 * Registers the 10-slot "shaped_table_vanilla" window. Button 2 runs UpdateProcedure then
 * RecipeVanillaProcedure, button 3 runs it then RecipeVanillaShapelessProcedure, button 0 returns
 * to "open_crafting_table" and button 1 closes.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;
import net.zenlavio.recipe_gui.procedures.RecipeVanillaProcedure;
import net.zenlavio.recipe_gui.procedures.RecipeVanillaShapelessProcedure;

@RecipeGuiModElements.ModElement.Tag
public class ShapedTableVanillaGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public ShapedTableVanillaGui(RecipeGuiModElements instance) {
		// The player's inventory starts at y = 31 + 18 * 2 = 67, below the two rows of slots.
		super(instance, "shaped_table_vanilla", 10, guistate, ShapedTableVanillaGuiWindow::new);
		create(2, RecipeVanillaProcedure::executeProcedure);
		create(3, RecipeVanillaShapelessProcedure::executeProcedure);
		open(0, "open_crafting_table");
		close(1);
	}
}
