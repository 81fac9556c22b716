/*
 * Registers "download_avaritia", a window with no item slots. Button 0 runs OpenLinkProcedure
 * alone, button 1 goes to "json_menu" and button 2 closes the window.
 */
package net.zenlavio.recipe_gui.gui;

import java.util.HashMap;

import net.zenlavio.recipe_gui.RecipeGuiModElements;
import net.zenlavio.recipe_gui.procedures.OpenLinkProcedure;

@RecipeGuiModElements.ModElement.Tag
public class DownloadAvaritiaGui extends GuiElement {
	public static HashMap<String, Object> guistate = new HashMap<>();

	public DownloadAvaritiaGui(RecipeGuiModElements instance) {
		super(instance, "download_avaritia", 0, guistate, DownloadAvaritiaGuiWindow::new);
		run(0, OpenLinkProcedure::executeProcedure);
		open(1, "json_menu");
		close(2);
	}
}
