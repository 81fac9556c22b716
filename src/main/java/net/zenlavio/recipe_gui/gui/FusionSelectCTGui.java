/*
 * Registers the slotless "fusion_select_ct" chooser. Buttons 0 to 3 open "wyvern_guict",
 * "draconic_guict", "chaotic_guict" and "draco_guict", and button 4 closes.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;

@RecipeGuiModElements.ModElement.Tag
public class FusionSelectCTGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public FusionSelectCTGui(RecipeGuiModElements instance) {
		super(instance, "fusion_select_ct", 0, guistate, FusionSelectCTGuiWindow::new);
		open(0, "wyvern_guict");
		open(1, "draconic_guict");
		open(2, "chaotic_guict");
		open(3, "draco_guict");
		close(4);
	}
}
