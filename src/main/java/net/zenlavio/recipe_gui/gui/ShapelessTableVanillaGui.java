/*
 * Registers the 10-slot "shapeless_table_vanilla" window, whose only button, 0, runs
 * VanillaShapelessProcedure alone, without the update step. No button here closes the window or
 * leaves it.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;
import net.zenlavio.recipe_gui.procedures.VanillaShapelessProcedure;

@RecipeGuiModElements.ModElement.Tag
public class ShapelessTableVanillaGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public ShapelessTableVanillaGui(RecipeGuiModElements instance) {
		super(instance, "shapeless_table_vanilla", 10, guistate, ShapelessTableVanillaGuiWindow::new);
		run(0, VanillaShapelessProcedure::executeProcedure);
	}
}
