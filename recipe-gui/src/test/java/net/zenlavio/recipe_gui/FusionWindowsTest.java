/*
 * The tests drive the fusion windows through GameHost. Unlike Game, GameHost keeps one running
 * game for its whole try block, and each send returns only what its own lines printed. The
 * navigation test sends a line, then "screen", and checks which window, if any, is open. The other
 * tests run the shared RECIPE steps in each tier window and compare the written script or JSON.
 * Closing the host ends the game before the next host starts in the same folder.
 */
package net.zenlavio.recipe_gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Draconic Evolution fusion windows: their buttons, Save then Create. */
class FusionWindowsTest {
	/** A recipe name, an energy cost, an output, a middle input and two inputs, then Save and Create. */
	private static final String[] RECIPE = { "type 2 64000", "put 0 minecraft:diamond_block", "put 1 minecraft:diamond", "put 2 minecraft:gold_ingot",
			"put 5 minecraft:redstone", "click Save", "click Create" };
	/**
	 * %s takes the tier constant. Energy 64000 comes from field 2. The result comes from slot 0,
	 * the catalyst from slot 1, and the ingredients from slots 2 and 5, in slot order.
	 */
	private static final String JSON = "{\"type\": \"draconicevolution:fusion_crafting\",\"result\": {\"item\": \"minecraft:diamond_block\"},"
			+ "\"catalyst\": {\"item\": \"minecraft:diamond\"},\"total_energy\":64000,\"tier\": \"%s\","
			+ "\"ingredients\": [{\"item\": \"minecraft:gold_ingot\"},{\"item\": \"minecraft:redstone\"}]}";

	@TempDir
	Path dir;

	@Test
	void draconicEvolutionButtonsOpenTheirWindowsOnlyWhileItIsInstalled() throws Exception {
		// Each step pairs a line with the window it should leave open. null means no screen should
		// be open. The "CT" windows and their plain twins are checked along separate paths.
		String[][] steps = { { "/r_gui", "VanillaMenu" }, { "click Back", "SelectModeVanilla" }, { "click Back", "OpenCT" },
				{ "click Draconic Evolution", "DracoGUICT" }, { "click Fusion Crafting", "FusionSelectCT" }, { "click Wyvern", "WyvernGUICT" },
				{ "click Back", "FusionSelectCT" }, { "click Draconic", "DraconicGUICT" }, { "click Back", "FusionSelectCT" },
				{ "click Chaotic", "ChaoticGUICT" }, { "click X", null }, { "open fusion_select_ct", "FusionSelectCT" }, { "click Back", "DracoGUICT" },
				{ "click Back", "OpenCT" }, { "click Draconic Evolution", "DracoGUICT" }, { "click X", null }, { "open fusion_select_ct", "FusionSelectCT" },
				{ "click X", null }, { "open draco_gui", "DracoGUI" }, { "click Fusion Crafting", "FusionSelect" }, { "click Wyvern", "WyvernGUI" },
				{ "click Back", "FusionSelect" }, { "click Draconic", "DraconicGUI" }, { "click Back", "FusionSelect" }, { "click Chaotic", "ChaoticGUI" },
				{ "click X", null }, { "open fusion_select", "FusionSelect" }, { "click Back", "DracoGUI" }, { "click X", null },
				{ "open fusion_select", "FusionSelect" }, { "click X", null } };
		// try-with-resources closes the host, which sends "quit" unless the game has already quit.
		try (GameHost host = new GameHost(dir, "--mods", "draconicevolution")) {
			for (String[] step : steps) {
				host.send(step[0]);
				String screen = host.send("screen");
				// For example, "FusionSelectCT" expects a reply starting "Screen
				// FusionSelectCTGuiWindow".
				assertTrue(step[1] == null ? screen.contains("no screen is open") : screen.startsWith("Screen " + step[1] + "GuiWindow"), step[0] + ": " + screen);
			}
		}
		// Without the mod, the button is listed as not drawn, and clicking it leaves OpenCT open.
		try (GameHost host = new GameHost(dir)) {
			assertTrue(host.send("open open_ct", "screen").contains("(not drawn: Draconic Evolution)"));
			assertTrue(host.send("click Draconic Evolution", "screen").startsWith("Screen OpenCTGuiWindow"));
		}
	}

	@Test
	void craftTweakerTierWindowsWriteTheirScriptOnce() throws Exception {
		// Each row holds the button label, which is also the script name, and the TechLevel
		// constant it must write.
		String[][] tiers = { { "Wyvern", "WYVERN" }, { "Draconic", "DRACONIC" }, { "Chaotic", "CHAOTIC" } };
		try (GameHost host = new GameHost(dir, "--mods", "draconicevolution")) {
			host.send("open fusion_select_ct");
			for (String[] tier : tiers) {
				host.send("click " + tier[0], "type 1 " + tier[0]);
				host.send(RECIPE);
				host.send("click Back");
				// The file is compared after turning CRLF into LF and stripping, so line endings
				// and a trailing newline do not matter.
				assertEquals("import mods.draconicevolution.TechLevel;\nimport mods.draconicevolution.FusionIngredient;\n"
						+ "<recipetype:draconicevolution:fusion_crafting>.addRecipe(\"" + tier[0] + "\", <item:minecraft:diamond_block>, <item:minecraft:diamond>,"
						+ "64000, TechLevel." + tier[1] + ", [<item:minecraft:gold_ingot>,<item:minecraft:redstone>]);",
						Files.readString(dir.resolve("scripts/de/fusioncrafting/" + tier[0] + ".zs")).replace("\r\n", "\n").strip(), tier[0]);
			}
			// A second Wyvern recipe under the same name is refused: the window shows the error,
			// and the file keeps its first contents.
			host.send("click Wyvern", "type 1 Wyvern", "put 0 minecraft:stone", "put 1 minecraft:diamond", "click Save", "click Create");
			assertTrue(host.send("screen").contains("\"Scriptname already exist!\""));
			assertTrue(Files.readString(dir.resolve("scripts/de/fusioncrafting/Wyvern.zs")).contains("minecraft:diamond_block"));
		}
	}

	@Test
	void kubeJSTierWindowsAndFusionGuiWriteTheirJson() throws Exception {
		String[][] tiers = { { "Wyvern", "WYVERN" }, { "Draconic", "DRACONIC" }, { "Chaotic", "CHAOTIC" } };
		try (GameHost host = new GameHost(dir, "--mods", "draconicevolution")) {
			host.send("open fusion_select");
			for (String[] tier : tiers) {
				host.send("click " + tier[0], "type 1 " + tier[0]);
				host.send(RECIPE);
				host.send("click Back");
				// The KubeJS files are compared exactly, with no line-ending normalisation.
				assertEquals(String.format(JSON, tier[1]), Files.readString(dir.resolve("kubejs/data/draconicevolution/recipes/" + tier[0] + ".json")));
			}
			// fusion_gui writes the same JSON with tier WYVERN, under the path asserted below.
			host.send("open fusion_gui", "type 1 fus");
			host.send(RECIPE);
			assertEquals(String.format(JSON, "WYVERN"), Files.readString(dir.resolve("resources/data/recipes/ae2/inscriber/fus.json")));
		}
	}
}
