/*
 * Each test starts a fresh Game in a temporary folder and runs a scripted list of player lines. It
 * then checks the trail of screens the host printed, which Game.screens reduces to "Screen: ..."
 * names and "Screen closed" entries, in order. The tests check that every listed menu is
 * registered and opens its screen, that buttons lead from window to window, and that Back, X and
 * Escape go where the tables say. Game.registered reads through the loader of the last play, so it
 * works only after play has returned. screen() derives each expected name from a registry name.
 */
package net.zenlavio.crafttweakergui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The mod loads in the 1.18.2 host, and its windows open one another. */
class NavigationTest {
	/**
	 * The order matters: the i-th menu is matched with the i-th screen line in the first test. The
	 * 24 asserted there must equal this array's length, so adding a menu means changing both. Each
	 * entry must also be a crafttweaker_gui container id whose PascalCase form plus "Screen" is
	 * its screen name.
	 */
	static final String[] MENUS = {"fadsfafa", "shaped_table_vanilla", "shapeless_table_vanilla", "menu", "vanilla_menu", "blast_furnace", "furnace_menu", "brewing",
			"smoking", "smithing", "campfire", "stone_cutter", "extreme_crafting", "open_crafting_table", "vanilla_menu_normal", "select_mode_vanilla",
			"download_avaritia", "avaritia_compressor", "hellfire_forge", "press", "inscribe", "inscriber_menu", "json_menu", "avaritia_menu"};

	/**
	 * JUnit gives each test its own empty folder as the game directory, so scripts and saves
	 * written by one test never reach another.
	 */
	@TempDir
	Path dir;

	@Test
	void loadsWithItsMenusScreensAndBlock() throws Exception {
		// An empty mod list installs no optional mods.
		Game game = new Game(dir, "");
		List<String> lines = new ArrayList<>();
		// Each menu adds two lines, 48 in all, yet only 24 screen entries are expected, so exactly
		// one screen line per menu must reach the output.
		for (String menu : MENUS)
			lines.addAll(List.of("open " + menu, "screen"));
		// play appends "quit" itself, so the script ends without one.
		String output = game.play(lines.toArray(new String[0]));
		// The loaded-mods line has to be the very first thing printed.
		assertTrue(output.startsWith("Loaded mods: crafttweaker_gui"), output);
		List<String> screens = Game.screens(output);
		assertEquals(24, screens.size(), output);
		for (int i = 0; i < 24; i++) {
			// For example, MENUS[13] is checked as the id crafttweaker_gui:open_crafting_table.
			assertTrue(game.registered("CONTAINERS", "crafttweaker_gui:" + MENUS[i]));
			// For example, "stone_cutter" becomes "StoneCutterScreen" and "fadsfafa" becomes
			// "FadsfafaScreen".
			assertEquals(screen(MENUS[i]), screens.get(i));
		}
		assertTrue(game.registered("BLOCKS", "crafttweaker_gui:ghgg"));
		// The output must name the menu texture and must flag no texture as missing.
		assertTrue(output.contains("texture crafttweaker_gui:textures/screens/menu.png") && !output.contains("(missing)"), output);
	}

	@Test
	void menuButtonsOpenTheirWindows() throws Exception {
		// The ae2 and avaritia mod ids are installed here, so both of those buttons are drawn.
		// Each of the 40 lines adds exactly one entry to the 40-entry list below.
		String output = new Game(dir, "ae2,avaritia").play("open menu", "click Vanilla", "click Back", "click JSON", "click Avaritia", "click Extreme Crafting",
				"click Back", "click Compressor", "click Back", "click Back", "click AE2", "click Inscribe", "click Back", "click Press", "click Back", "click Back",
				"click Back", "click X", "open vanilla_menu", "click Crafting Table", "click Shaped", "click Back", "click Back", "click Smelting", "click Back",
				"click Blasting", "click Back", "click Campfire Cooking", "click Back", "click Smoking", "click Back", "click Brewing", "click Back",
				"click Stone Cutter", "click Back", "click Back", "open vanilla_menu_normal", "click Stone Cutter", "click Back", "click Back");
		// Back returns to the parent window, not to the window that was opened. For example, Stone
		// Cutter reached from vanilla_menu_normal goes Back to VanillaMenuScreen, and Back from
		// there reaches SelectModeVanillaScreen.
		assertEquals(List.of("MenuScreen", "SelectModeVanillaScreen", "MenuScreen", "JsonMenuScreen", "AvaritiaMenuScreen", "ExtremeCraftingScreen",
				"AvaritiaMenuScreen", "AvaritiaCompressorScreen", "AvaritiaMenuScreen", "JsonMenuScreen", "InscriberMenuScreen", "InscribeScreen",
				"InscriberMenuScreen", "PressScreen", "InscriberMenuScreen", "JsonMenuScreen", "MenuScreen", "Screen closed", "VanillaMenuScreen",
				"OpenCraftingTableScreen", "ShapedTableVanillaScreen", "OpenCraftingTableScreen", "VanillaMenuScreen", "FurnaceMenuScreen", "VanillaMenuScreen",
				"BlastFurnaceScreen", "VanillaMenuScreen", "CampfireScreen", "VanillaMenuScreen", "SmokingScreen", "VanillaMenuScreen", "BrewingScreen",
				"VanillaMenuScreen", "StoneCutterScreen", "VanillaMenuScreen", "SelectModeVanillaScreen", "VanillaMenuNormalScreen", "StoneCutterScreen",
				"VanillaMenuScreen", "SelectModeVanillaScreen"), Game.screens(output));
	}

	@Test
	void avaritiaAndAe2ButtonsOnlyWithTheirMods() throws Exception {
		// With no mods installed, both buttons are reported as not drawn, and clicking them opens
		// nothing, so JsonMenuScreen is the only screen entry.
		String without = new Game(dir, "").play("open json_menu", "screen", "click Avaritia", "click AE2");
		assertTrue(without.contains("button \"Avaritia\" (not drawn)") && without.contains("button \"AE2\" (not drawn)"), without);
		assertEquals(List.of("JsonMenuScreen"), Game.screens(without));
		String withAe2 = new Game(dir, "ae2").play("open json_menu", "screen", "click Avaritia", "click AE2");
		// A drawn button's line ends right after its label, which is why the match includes "\n".
		// Only the AE2 click opens a window.
		assertTrue(withAe2.contains("button \"Avaritia\" (not drawn)") && withAe2.contains("button \"AE2\"\n"), withAe2);
		assertEquals(List.of("JsonMenuScreen", "InscriberMenuScreen"), Game.screens(withAe2));
	}

	@Test
	void backXAndEscape() throws Exception {
		// Each pair is a registry name and the screen its Back button leads to. "menu" has no
		// parent given, so only X and Escape are checked for it.
		String[][] windows = {{"avaritia_compressor", "AvaritiaMenuScreen"}, {"avaritia_menu", "JsonMenuScreen"}, {"blast_furnace", "VanillaMenuScreen"},
				{"brewing", "VanillaMenuScreen"}, {"campfire", "VanillaMenuScreen"}, {"download_avaritia", "JsonMenuScreen"},
				{"extreme_crafting", "AvaritiaMenuScreen"}, {"furnace_menu", "VanillaMenuScreen"}, {"inscribe", "InscriberMenuScreen"},
				{"inscriber_menu", "JsonMenuScreen"}, {"json_menu", "MenuScreen"}, {"menu", null}, {"open_crafting_table", "VanillaMenuScreen"},
				{"press", "InscriberMenuScreen"}, {"select_mode_vanilla", "MenuScreen"}, {"shaped_table_vanilla", "OpenCraftingTableScreen"},
				{"smithing", "VanillaMenuScreen"}, {"smoking", "VanillaMenuScreen"}, {"stone_cutter", "VanillaMenuScreen"},
				{"vanilla_menu", "SelectModeVanillaScreen"}, {"vanilla_menu_normal", "SelectModeVanillaScreen"}};
		// All windows run in one game, so the script and its expected trail grow side by side.
		List<String> lines = new ArrayList<>(), expected = new ArrayList<>();
		for (String[] w : windows) {
			String screen = screen(w[0]);
			if (w[1] != null) {
				// "close" shuts the parent window that Back opened, so the next open starts from
				// no screen.
				lines.addAll(List.of("open " + w[0], "click Back", "close"));
				expected.addAll(List.of(screen, w[1], "Screen closed"));
			}
			// In GLFW, key 256 is Escape. X and Escape must each give a "Screen closed" entry.
			lines.addAll(List.of("open " + w[0], "click X", "open " + w[0], "key 256"));
			expected.addAll(List.of(screen, "Screen closed", screen, "Screen closed"));
		}
		// 20 windows with a parent give 7 entries each, and menu gives 4, for 144 entries in
		// total.
		assertEquals(expected, Game.screens(new Game(dir, "").play(lines.toArray(new String[0]))));
	}

	/** The screen a registry name opens: stone_cutter → StoneCutterScreen. */
	static String screen(String menu) {
		// The name is built by concatenation from an empty start. A name with a doubled or edge
		// underscore yields an empty word, and charAt(0) on that empty word throws.
		String screen = "";
		for (String word : menu.split("_"))
			screen += Character.toUpperCase(word.charAt(0)) + word.substring(1);
		// For example, "vanilla_menu_normal" becomes "Vanilla" + "Menu" + "Normal" + "Screen".
		return screen + "Screen";
	}
}
