/*
 * Registers the six-slot "hellfire_forge" window, whose slots fit in one row of nine. Buttons 1
 * and 2 both close it.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;

@RecipeGuiModElements.ModElement.Tag
public class HellfireForgeGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public HellfireForgeGui(RecipeGuiModElements instance) {
		super(instance, "hellfire_forge", 6, guistate, HellfireForgeGuiWindow::new);
		close(1);
		close(2);
	}
}
