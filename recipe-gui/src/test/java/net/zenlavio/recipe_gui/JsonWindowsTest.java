/*
 * The tests use GameHost to open the JSON windows, fill them, and compare the files written under
 * resources/data/recipes exactly. One host per try block keeps the game running across sends, so
 * Back and later windows act on the same player. The navigation test sends each step, then
 * "screen", and checks which window is open, or that none is. Running again without the
 * appliedenergistics2 mod id shows that its button is not drawn. The Avaritia windows are used
 * with no mods installed.
 */
package net.zenlavio.recipe_gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The JSON windows (AE2, Avaritia), the mod page link and their buttons. */
class JsonWindowsTest {
	@TempDir
	Path dir;

	@Test
	void ae2WindowsWriteTheirRecipes() throws Exception {
		// %s takes the mode. The result comes from slot 0, top from slot 1, and middle from slot
		// 2. With slot 3 left empty, no bottom key is written.
		String inscriber = "{\"type\": \"appliedenergistics2:inscriber\",\"mode\": \"%s\",\"result\":{\"item\": \"minecraft:gold_ingot\"},"
				+ "\"ingredients\": {\"top\": {\"item\": \"minecraft:iron_ingot\"},\"middle\": {\"item\": \"minecraft:redstone\"} }}";
		// The host stays up for all four windows, so each Back returns within the same game.
		try (GameHost host = new GameHost(dir, "--mods", "appliedenergistics2")) {
			host.send("open json_menu", "click AE2", "click Inscribe", "type 1 proc", "put 0 minecraft:gold_ingot", "put 1 minecraft:iron_ingot",
					"put 2 minecraft:redstone", "click Create");
			assertEquals(String.format(inscriber, "inscribe"), Files.readString(dir.resolve("resources/data/recipes/ae2/inscriber/proc.json")));
			host.send("click Back", "click Press", "type 1 pre", "put 0 minecraft:gold_ingot", "put 1 minecraft:iron_ingot", "put 2 minecraft:redstone",
					"click Create");
			assertEquals(String.format(inscriber, "press"), Files.readString(dir.resolve("resources/data/recipes/ae2/inscriber/pre.json")));
			// Only an input is placed, with no result in slot 0, so Create writes nothing.
			host.send("click Back", "click Inscribe", "type 1 none", "put 1 minecraft:iron_ingot", "click Create");
			assertFalse(Files.exists(dir.resolve("resources/data/recipes/ae2/inscriber/none.json")), "no recipe without a result");
			// Field 2 gives 4 turns. Slot 0 is the primary result and slot 1 the input.
			host.send("click Back", "click Grinder", "type 1 gri", "type 2 4", "put 0 minecraft:gravel", "put 1 minecraft:cobblestone", "click Create");
			assertEquals("{\"type\": \"appliedenergistics2:grinder\",\"input\": {\"item\":\"minecraft:cobblestone\"},"
					+ "\"result\": {\"primary\": {\"item\":\"minecraft:gravel\"}},\"turns\":4}", Files.readString(dir.resolve("resources/data/recipes/ae2/grinder/gri.json")));
		}
	}

	@Test
	void avaritiaWindowsWriteTheirRecipesAndModPageSendsTheLinkAndClearsTheStatus() throws Exception {
		try (GameHost host = new GameHost(dir)) {
			// Slot 0 is the result. The inputs are placed in slots 5 then 2, but are written in
			// slot order, 2 then 5.
			host.send("open avaritia_menu", "click Extreme Crafting", "type 1 ext", "type 2 2", "put 0 minecraft:golden_apple", "put 5 minecraft:diamond",
					"put 2 minecraft:gold_ingot", "click Save", "click Create");
			assertEquals("{\"type\": \"avaritia:extreme_shapeless\",\"result\":{\"item\": \"minecraft:golden_apple\",\"count\":2},"
					+ "\"ingredients\": [{\"item\": \"minecraft:gold_ingot\"},{\"item\": \"minecraft:diamond\"} ]}",
					Files.readString(dir.resolve("resources/data/recipes/avaritia/extreme/ext.json")));
			// On this window, field 1 is the cost and field 2 is the file name.
			host.send("click Back", "click Compressor", "type 1 100", "type 2 com", "put 0 minecraft:diamond_block", "put 1 minecraft:diamond", "click Create");
			assertEquals("{\"type\": \"avaritia:compressor\",\"result\":{\"item\": \"minecraft:diamond_block\"},\"cost\": 100,"
					+ "\"ingredients\": [{\"item\": \"minecraft:diamond\"} ]}", Files.readString(dir.resolve("resources/data/recipes/avaritia/compressor/com.json")));
			// After Create, the window shows the status text "File Created!".
			assertTrue(host.send("screen").contains("\"File Created!\""));
			assertTrue(host.send("open download_avaritia", "click Mod Page").contains(
					"[chat] Load My Resources - Click Here! <open_url https://www.curseforge.com/minecraft/mc-mods/load-my-resources-forge>"));
			// After Mod Page has been clicked, the compressor reopens without that status.
			assertFalse(host.send("open avaritia_compressor", "screen").contains("\"File Created!\""));
		}
	}

	@Test
	void buttonsOpenTheirWindowsBackAndXCloseAndAe2OnlyWithTheMod() throws Exception {
		// Each step pairs a line with the expected window name, and null means none is open. On
		// hellfire_forge, Create leaves the window open, and Back closes it.
		String[][] steps = { { "open json_menu", "JsonMenu" }, { "click AE2", "InscriberMenu" }, { "click Inscribe", "Inscribe" },
				{ "click Back", "InscriberMenu" }, { "click Press", "Press" }, { "click Back", "InscriberMenu" }, { "click Grinder", "Grinder" },
				{ "click Back", "InscriberMenu" }, { "click Back", "JsonMenu" }, { "click Back", null }, { "open inscriber_menu", "InscriberMenu" },
				{ "click X", null }, { "open json_menu", "JsonMenu" }, { "click X", null }, { "open inscribe", "Inscribe" }, { "click X", null },
				{ "open press", "Press" }, { "click X", null }, { "open grinder", "Grinder" }, { "click X", null }, { "open avaritia_menu", "AvaritiaMenu" },
				{ "click Extreme Crafting", "ExtremeCrafting" }, { "click Back", "AvaritiaMenu" }, { "click Compressor", "AvaritiaCompressor" },
				{ "click Back", "AvaritiaMenu" }, { "click Back", "JsonMenu" }, { "open avaritia_menu", "AvaritiaMenu" }, { "click X", null },
				{ "open extreme_crafting", "ExtremeCrafting" }, { "click X", null }, { "open avaritia_compressor", "AvaritiaCompressor" },
				{ "click X", null }, { "open download_avaritia", "DownloadAvaritia" }, { "click Back", "JsonMenu" },
				{ "open download_avaritia", "DownloadAvaritia" }, { "click X", null }, { "open hellfire_forge", "HellfireForge" },
				{ "click Create", "HellfireForge" }, { "click Back", null }, { "open hellfire_forge", "HellfireForge" }, { "click X", null } };
		// With the appliedenergistics2 mod id installed, the AE2 button works.
		try (GameHost host = new GameHost(dir, "--mods", "appliedenergistics2")) {
			for (String[] step : steps) {
				host.send(step[0]);
				String screen = host.send("screen");
				assertTrue(step[1] == null ? screen.contains("no screen is open") : screen.startsWith("Screen " + step[1] + "GuiWindow"), step[0] + ": " + screen);
			}
		}
		// Without the mod, the AE2 button is listed as not drawn, and clicking it leaves JsonMenu
		// open.
		try (GameHost host = new GameHost(dir)) {
			assertTrue(host.send("open json_menu", "screen").contains("(not drawn: AE2)"));
			assertTrue(host.send("click AE2", "screen").startsWith("Screen JsonMenuGuiWindow"));
		}
	}
}
