package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;

@RecipeGuiModElements.ModElement.Tag
public class VanillaMenuNormalGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public VanillaMenuNormalGui(RecipeGuiModElements instance) {
		super(instance, "vanilla_menu_normal", 0, guistate, VanillaMenuNormalGuiWindow::new);
		open(0, "open_crafting_table");
		open(1, "furnace_menu");
		open(2, "blast_furnace");
		open(3, "campfire");
		open(4, "smoking");
		open(5, "brewing");
		open(8, "stone_cutter");
		open(7, "select_mode_vanilla");
		close(6);
	}
}
