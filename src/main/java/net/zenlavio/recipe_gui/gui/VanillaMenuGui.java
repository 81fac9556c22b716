/*
 * Registers the slotless "vanilla_menu" hub. buttons() puts the button actions into whichever
 * GuiElement it is given.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;

@RecipeGuiModElements.ModElement.Tag
public class VanillaMenuGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public VanillaMenuGui(RecipeGuiModElements instance) {
		super(instance, "vanilla_menu", 0, guistate, VanillaMenuGuiWindow::new);
		buttons(this);
	}

	/** VanillaMenu's buttons; VanillaMenuNormal has the same. */
	static void buttons(GuiElement gui) {
		// Ids 0 to 5, 7 and 8 open other windows and id 6 closes. Each call fills one key of the
		// action map, so the order of the calls does not matter.
		gui.open(0, "open_crafting_table");
		gui.open(1, "furnace_menu");
		gui.open(2, "blast_furnace");
		gui.open(3, "campfire");
		gui.open(4, "smoking");
		gui.open(5, "brewing");
		gui.open(8, "stone_cutter");
		gui.open(7, "select_mode_vanilla");
		gui.close(6);
	}
}
