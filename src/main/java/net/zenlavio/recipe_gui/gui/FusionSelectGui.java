/*
 * Registers the slotless "fusion_select" chooser. Buttons 0 to 3 open "wyvern_gui",
 * "draconic_gui", "chaotic_gui" and "draco_gui", and button 4 closes.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;

@RecipeGuiModElements.ModElement.Tag
public class FusionSelectGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public FusionSelectGui(RecipeGuiModElements instance) {
		super(instance, "fusion_select", 0, guistate, FusionSelectGuiWindow::new);
		open(0, "wyvern_gui");
		open(1, "draconic_gui");
		open(2, "chaotic_gui");
		open(3, "draco_gui");
		close(4);
	}
}
