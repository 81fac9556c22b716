/*
 * Registers the slotless "open_crafting_table" window. Button 2 opens "shaped_table_vanilla",
 * button 0 returns to "vanilla_menu" and button 1 closes.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;

@RecipeGuiModElements.ModElement.Tag
public class OpenCraftingTableGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public OpenCraftingTableGui(RecipeGuiModElements instance) {
		super(instance, "open_crafting_table", 0, guistate, OpenCraftingTableGuiWindow::new);
		open(2, "shaped_table_vanilla");
		open(0, "vanilla_menu");
		close(1);
	}
}
