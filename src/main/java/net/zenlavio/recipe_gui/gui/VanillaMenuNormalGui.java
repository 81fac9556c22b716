/*
 * Registers the slotless "vanilla_menu_normal" window with the button actions from
 * VanillaMenuGui.buttons, so its ids 0 to 8 act as they do in "vanilla_menu".
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;

@RecipeGuiModElements.ModElement.Tag
public class VanillaMenuNormalGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public VanillaMenuNormalGui(RecipeGuiModElements instance) {
		super(instance, "vanilla_menu_normal", 0, guistate, VanillaMenuNormalGuiWindow::new);
		VanillaMenuGui.buttons(this);
	}
}
