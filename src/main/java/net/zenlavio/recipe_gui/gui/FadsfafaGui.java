/*
 * Registers the 10-slot "fadsfafa" window with one button, 0, which runs
 * FakeVanillaShapelessProcedure without the update step. No button here opens another window or
 * closes this one.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;
import net.zenlavio.recipe_gui.procedures.FakeVanillaShapelessProcedure;

@RecipeGuiModElements.ModElement.Tag
public class FadsfafaGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public FadsfafaGui(RecipeGuiModElements instance) {
		super(instance, "fadsfafa", 10, guistate, FadsfafaGuiWindow::new);
		run(0, FakeVanillaShapelessProcedure::executeProcedure);
	}
}
