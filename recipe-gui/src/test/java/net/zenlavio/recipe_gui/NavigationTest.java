/*
 * Checks the /r_gui command and the navigation buttons of the vanilla CraftTweaker windows. After
 * each command the test sends "screen" and matches the report against the window expected next. A
 * final check reads the position stored in the container of a window reached through two button
 * clicks.
 */
package net.zenlavio.recipe_gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** /r_gui and the buttons of the vanilla CraftTweaker windows. */
class NavigationTest {
	@TempDir
	Path dir;

	@Test
	void rGuiOpensVanillaMenuOnlyFromPermissionLevel4() throws Exception {
		// The host started without --permission can run /r_gui. At level 2 the command is reported
		// unknown and no screen opens.
		try (GameHost host = new GameHost(dir)) {
			assertTrue(host.send("/r_gui", "screen").startsWith("Screen VanillaMenuGuiWindow"));
		}
		try (GameHost host = new GameHost(dir, "--permission", "2")) {
			String out = host.send("/r_gui", "screen");
			assertTrue(out.contains("Unknown or incomplete command: r_gui"));
			assertTrue(out.contains("no screen is open"));
		}
	}

	@Test
	void buttonsOpenTheirWindowsAtTheSamePlaceAndBackXEscapeClose() throws Exception {
		// Each pair is a command and the screen expected after it, or null for none. The rows show
		// Back climbing one level each time, for example Shaped to OpenCraftingTable to
		// VanillaMenu to SelectModeVanilla to OpenCT, where Back closes. The final "key 256"
		// closes the stone cutter window.
		String[][] steps = { { "/r_gui", "VanillaMenu" }, { "click Crafting Table", "OpenCraftingTable" }, { "click Shaped", "ShapedTableVanilla" },
				{ "click Back", "OpenCraftingTable" }, { "click Back", "VanillaMenu" }, { "click Smelting", "FurnaceMenu" }, { "click Back", "VanillaMenu" },
				{ "click Blasting", "BlastFurnace" }, { "click Back", "VanillaMenu" }, { "click Campfire Cooking", "Campfire" },
				{ "click Back", "VanillaMenu" }, { "click Smoking", "Smoking" }, { "click Back", "VanillaMenu" }, { "click Brewing", "Brewing" },
				{ "click Back", "VanillaMenu" }, { "click Stone Cutter", "StoneCutter" }, { "click Back", "VanillaMenu" },
				{ "click Back", "SelectModeVanilla" }, { "click Normal", "VanillaMenuNormal" }, { "click Crafting Table", "OpenCraftingTable" },
				{ "click X", null }, { "open vanilla_menu_normal", "VanillaMenuNormal" }, { "click Back", "SelectModeVanilla" },
				{ "click Custom", "VanillaMenu" }, { "click Back", "SelectModeVanilla" }, { "click Back", "OpenCT" },
				{ "click Vanilla", "SelectModeVanilla" }, { "click Back", "OpenCT" }, { "click Back", null }, { "open open_ct", "OpenCT" },
				{ "click X", null }, { "/r_gui", "VanillaMenu" }, { "click X", null }, { "open select_mode_vanilla", "SelectModeVanilla" },
				{ "click X", null }, { "open shaped_table_vanilla", "ShapedTableVanilla" }, { "click X", null }, { "open smithing", "Smithing" },
				{ "click Back", "VanillaMenu" }, { "click Smelting", "FurnaceMenu" }, { "click X", null }, { "open stone_cutter", "StoneCutter" },
				{ "key 256", null } };
		try (GameHost host = new GameHost(dir)) {
			for (String[] step : steps) {
				host.send(step[0]);
				String screen = host.send("screen");
				// A null expectation needs the "no screen is open" report; any other value must
				// start the report as "Screen <name>GuiWindow".
				assertTrue(step[1] == null ? screen.contains("no screen is open") : screen.startsWith("Screen " + step[1] + "GuiWindow"), step[0] + ": " + screen);
			}
			// Reopens the shaped window through /r_gui and two clicks, so its container holds the
			// position passed along from the first window.
			host.send("/r_gui", "click Crafting Table", "click Shaped");
			// The container's x, y and z are read by reflection and must come out as 8, 64 and 8
			// after the two clicks.
			assertEquals(8, GameHost.field(host.clientContainer(), "x"));
			assertEquals(64, GameHost.field(host.clientContainer(), "y"));
			assertEquals(8, GameHost.field(host.clientContainer(), "z"));
		}
	}
}
