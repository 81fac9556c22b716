/*
 * Registers the slotless "select_mode_vanilla" chooser. Buttons 0, 1 and 2 open
 * "vanilla_menu_normal", "vanilla_menu" and "open_ct", and button 3 closes.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;

@RecipeGuiModElements.ModElement.Tag
public class SelectModeVanillaGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public SelectModeVanillaGui(RecipeGuiModElements instance) {
		super(instance, "select_mode_vanilla", 0, guistate, SelectModeVanillaGuiWindow::new);
		open(0, "vanilla_menu_normal");
		open(1, "vanilla_menu");
		open(2, "open_ct");
		close(3);
	}
}
