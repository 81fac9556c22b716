/*
 * Window avaritia_menu with 0 given to GuiElement. Indices 0 to 2 open extreme_crafting,
 * avaritia_compressor and json_menu, and index 3 closes.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;

@RecipeGuiModElements.ModElement.Tag
public class AvaritiaMenuGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public AvaritiaMenuGui(RecipeGuiModElements instance) {
		super(instance, "avaritia_menu", 0, guistate, AvaritiaMenuGuiWindow::new);
		open(0, "extreme_crafting");
		open(1, "avaritia_compressor");
		open(2, "json_menu");
		close(3);
	}
}
