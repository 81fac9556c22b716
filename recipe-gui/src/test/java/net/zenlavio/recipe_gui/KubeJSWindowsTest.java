/*
 * Drives the KubeJS windows through text commands sent to the game host and compares the script
 * files with the starter template. The first test builds each expected file by inserting the
 * created line two lines before the end of the template. The closing lines therefore stay last,
 * and later lines follow earlier ones. The second test walks pairs of a command and the screen
 * expected after it. It also checks that Create in the brewing window leaves rgui_brewing.js
 * unchanged.
 */
package net.zenlavio.recipe_gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The KubeJS windows: Create inserts its line into the rgui_*.js file, and their buttons. */
class KubeJSWindowsTest {
	@TempDir
	Path dir;

	@Test
	void eachCreateInsertsItsLineBeforeTheClosingLinesAfterTheEarlierOnes() throws Exception {
		// Each row holds the button label, the output item, the input item, the file suffix after
		// "rgui_", and the KubeJS call expected in the written line.
		String[][] windows = { { "Smelting", "minecraft:iron_ingot", "minecraft:iron_ore", "furnace", "event.smelting" },
				{ "Blasting", "minecraft:gold_ingot", "minecraft:gold_ore", "blastfurnace", "event.blasting" },
				{ "Smoking", "minecraft:cooked_beef", "minecraft:beef", "smoker", "event.smoking" },
				{ "Campfire Cooking", "minecraft:baked_potato", "minecraft:potato", "campfire", "event.campfireCooking" },
				{ "Stone Cutter", "minecraft:stone_slab", "minecraft:stone", "stonecutter", "event.stonecutting" } };
		try (GameHost host = new GameHost(dir, "--mods", "kubejs")) {
			Path scripts = dir.resolve("kubejs/server_scripts");
			// The table file as first written is the template for every rgui_ file, because each
			// other file is compared with it plus one line.
			List<String> template = Files.readAllLines(scripts.resolve("rgui_table.js"));
			// Slot 0 is the output and the grid starts at slot 1, so slot 2 becomes cell B and
			// slot 5 becomes cell E. "type 1 4" sets the count that appears as "4x".
			host.send("open kube_jsgui", "click Vanilla", "click Crafting Table", "type 1 4", "put 0 minecraft:torch", "put 2 minecraft:coal",
					"put 5 minecraft:stick", "click Create Shaped", "click Create Shapeless", "click Back");
			List<String> table = new ArrayList<>(template);
			// Inserting at size()-2 keeps the template's last two lines last. Every grid cell with
			// no item is written as minecraft:air.
			table.add(table.size() - 2, "event.shaped('4x minecraft:torch', ['ABC','DEF','GHI'], {A: 'minecraft:air',B: 'minecraft:coal',C: 'minecraft:air',"
					+ "D: 'minecraft:air',E: 'minecraft:stick',F: 'minecraft:air',G: 'minecraft:air',H: 'minecraft:air',I: 'minecraft:air'})");
			// Inserted at the new size()-2, this line lands after the shaped line. It lists only
			// the filled grid slots, in slot order.
			table.add(table.size() - 2, "event.shapeless('4x minecraft:torch', ['minecraft:coal','minecraft:stick'])");
			assertEquals(table, Files.readAllLines(scripts.resolve("rgui_table.js")));
			for (String[] window : windows) {
				// "type 1 3" sets the count to 3; slot 0 takes the output and slot 1 the input.
				host.send("click " + window[0], "type 1 3", "put 0 " + window[1], "put 1 " + window[2], "click Create", "click Back");
				List<String> lines = new ArrayList<>(template);
				// For Smelting this gives event.smelting('3x minecraft:iron_ingot',
				// 'minecraft:iron_ore').
				lines.add(lines.size() - 2, window[4] + "('3x " + window[1] + "', '" + window[2] + "')");
				// The window's label is the failure message, so a mismatch names the window that
				// wrote it.
				assertEquals(lines, Files.readAllLines(scripts.resolve("rgui_" + window[3] + ".js")), window[0]);
			}
		}
	}

	@Test
	void menuButtonsOpenTheirWindowsBackAndXAndBrewingCreateWritesNothing() throws Exception {
		// Each pair is a command and the screen expected afterwards, matched as "Screen
		// <name>GuiWindow". A null means no screen is open. In the last rows Create leaves the
		// brewing window open, and Back goes to KubeJSVanillaMenu.
		String[][] steps = { { "open kube_jsgui", "KubeJSGUI" }, { "click Vanilla", "KubeJSVanillaMenu" }, { "click Crafting Table", "KubeJSTableVanilla" },
				{ "click Back", "KubeJSVanillaMenu" }, { "click Smelting", "KubeJSFurnace" }, { "click Back", "KubeJSVanillaMenu" },
				{ "click Blasting", "KubeJSBlast" }, { "click Back", "KubeJSVanillaMenu" }, { "click Campfire Cooking", "KubeJSCampfire" },
				{ "click Back", "KubeJSVanillaMenu" }, { "click Smoking", "KubeJSSmoking" }, { "click Back", "KubeJSVanillaMenu" },
				{ "click Stone Cutter", "KubeJSStoneCutter" }, { "click Back", "KubeJSVanillaMenu" }, { "click Back", "KubeJSGUI" }, { "click Back", null },
				{ "open kube_jsgui", "KubeJSGUI" }, { "click X", null }, { "open kube_js_vanilla_menu", "KubeJSVanillaMenu" }, { "click X", null },
				{ "open kube_js_table_vanilla", "KubeJSTableVanilla" }, { "click X", null }, { "open kube_js_furnace", "KubeJSFurnace" }, { "click X", null },
				{ "open kube_js_blast", "KubeJSBlast" }, { "click X", null }, { "open kube_js_campfire", "KubeJSCampfire" }, { "click X", null },
				{ "open kube_js_smoking", "KubeJSSmoking" }, { "click X", null }, { "open kube_js_stone_cutter", "KubeJSStoneCutter" }, { "click X", null },
				{ "open kube_js_brewing", "KubeJSBrewing" }, { "click X", null }, { "open kube_js_brewing", "KubeJSBrewing" },
				{ "put 0 minecraft:potion", "KubeJSBrewing" }, { "click Create", "KubeJSBrewing" }, { "click Back", "KubeJSVanillaMenu" } };
		try (GameHost host = new GameHost(dir, "--mods", "kubejs")) {
			Path brewing = dir.resolve("kubejs/server_scripts/rgui_brewing.js");
			// Taken before the steps so the brewing Create can be shown to write nothing.
			String before = Files.readString(brewing);
			for (String[] step : steps) {
				host.send(step[0]);
				String screen = host.send("screen");
				// The command and the full screen report form the failure message, so a wrong step
				// shows what was open instead.
				assertTrue(step[1] == null ? screen.contains("no screen is open") : screen.startsWith("Screen " + step[1] + "GuiWindow"), step[0] + ": " + screen);
			}
			assertEquals(before, Files.readString(brewing));
		}
	}
}
