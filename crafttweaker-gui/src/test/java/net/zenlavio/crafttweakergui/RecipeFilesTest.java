/*
 * Each test plays recipe windows through Game as a player would, then compares the files they
 * wrote under the game folder character for character. Items are placed with "put slot id", fields
 * are filled with "type field text", and buttons are pressed by their labels. The tests cover
 * several things: that the order of typing and placing does not matter, that quotes are escaped,
 * that a path name cannot leave the script folder, and that an emptied output writes nothing. They
 * also cover the folder and function name each cooking window uses, and the JSON written by the
 * optional-mod windows. Each Game runs its script to the end before any file is read.
 */
package net.zenlavio.crafttweakergui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each recipe window's Create (and Save) writes the file its procedure names, through the host as a player uses it. */
class RecipeFilesTest {
	/**
	 * Each test gets a fresh folder, so files checked as absent cannot be left over from another
	 * test.
	 */
	@TempDir
	Path dir;

	/**
	 * Reads relative to the game folder. A file the window never wrote makes Files.readString
	 * throw NoSuchFileException, so the test fails there.
	 */
	String file(String path) throws Exception {
		return Files.readString(dir.resolve(path));
	}

	@Test
	void stoneCutterWritesItsScriptWhateverTheOrderAndNotOutsideItsFolder() throws Exception {
		// The first recipe is typed before its items are placed, and the second is placed before
		// it is typed. The last two Create clicks reuse the cut2 window's contents.
		new Game(dir, "").play("open vanilla_menu", "click Stone Cutter", "type 1 cut", "type 2 slab", "put 0 minecraft:stone_slab", "put 1 minecraft:stone",
				"click Create", "open stone_cutter", "put 0 minecraft:stone_slab", "put 1 minecraft:stone", "type 1 cut2", "type 2 \"slab\"2", "click Create",
				"type 1 ../../escaped", "click Create", "take 0", "type 1 cut3", "click Create");
		assertEquals("stoneCutter.addRecipe(\"slab\",<item:minecraft:stone_slab>,<item:minecraft:stone>);", file("scripts/stonecutter/cut.zs"));
		// The typed name "slab"2 has each quote backslash-escaped inside the quoted recipe name.
		assertEquals("stoneCutter.addRecipe(\"\\\"slab\\\"2\",<item:minecraft:stone_slab>,<item:minecraft:stone>);", file("scripts/stonecutter/cut2.zs"));
		// scripts/stonecutter/../../escaped.zs would resolve to this spot in the game folder.
		assertFalse(Files.exists(dir.resolve("escaped.zs")));
		assertFalse(Files.exists(dir.resolve("scripts/stonecutter/cut3.zs")), "an emptied output slot leaves no item behind");
	}

	@Test
	void cookingWindowsWriteXpAndTime() throws Exception {
		// Each row holds the button label, the folder under scripts/, and the script function.
		// Blasting uses "blastfurnace" for the folder but "blastFurnace" in the script, and
		// Smoking writes "smoker".
		String[][] windows = {{"Smelting", "furnace", "furnace"}, {"Blasting", "blastfurnace", "blastFurnace"}, {"Smoking", "smoking", "smoker"},
				{"Campfire Cooking", "campfire", "campfire"}};
		// Every window names its script s.zs. The files land in different folders, so the games
		// can share one folder.
		for (String[] w : windows)
			new Game(dir, "").play("open vanilla_menu", "click " + w[0], "put 0 minecraft:iron_ingot", "put 1 minecraft:iron_ore", "type 1 s", "type 2 r",
					"type 3 0.7", "type 4 100", "click Create");
		// Smithing is opened directly and writes the same layout as the cooking windows: output,
		// input, xp and time.
		new Game(dir, "").play("open smithing", "put 0 minecraft:netherite_sword", "put 1 minecraft:diamond_sword", "type 1 s", "type 2 r", "type 3 1.0",
				"type 4 200", "click Create");
		for (String[] w : windows)
			assertEquals(w[2] + ".addRecipe(\"r\",<item:minecraft:iron_ingot>,<item:minecraft:iron_ore>,0.7, 100);", file("scripts/" + w[1] + "/s.zs"));
		assertEquals("smithing.addRecipe(\"r\",<item:minecraft:netherite_sword>,<item:minecraft:diamond_sword>,1.0, 200);", file("scripts/smithing/s.zs"));
	}

	@Test
	void brewingAndCraftingTableScripts() throws Exception {
		// A new player for each.
		new Game(dir.resolve("brew"), "").play("open brewing", "type 1 brew1", "put 0 minecraft:potion", "put 1 minecraft:glass_bottle",
				"put 2 minecraft:nether_wart", "click Create");
		// Slot 0 is the output. Inputs 1 to 9 fill the grid row by row, so slot 4 is row 1, column
		// 0. Both Create buttons use the one script name but write into separate folders.
		new Game(dir.resolve("table"), "").play("open shaped_table_vanilla", "put 0 minecraft:stick", "put 1 minecraft:oak_planks", "put 4 minecraft:oak_planks",
				"type 1 sticks", "type 2 st", "click Create Shaped", "click Create Shapeless");
		assertEquals("brewing.addRecipe(<item:minecraft:potion>,<item:minecraft:glass_bottle>,<item:minecraft:nether_wart>);", file("brew/scripts/brewing/brew1.zs"));
		assertEquals("craftingTable.addShaped(\"st\",<item:minecraft:stick>, [[<item:minecraft:oak_planks>,<item:minecraft:air>,<item:minecraft:air>],"
				+ "[<item:minecraft:oak_planks>,<item:minecraft:air>,<item:minecraft:air>],[<item:minecraft:air>,<item:minecraft:air>,<item:minecraft:air>]]);",
				file("table/scripts/craftingtable/shaped/sticks.zs"));
		// Shapeless lists only the filled input slots, with no air entries.
		assertEquals("craftingTable.addShapeless(\"st\",<item:minecraft:stick>, [<item:minecraft:oak_planks>,<item:minecraft:oak_planks>]);",
				file("table/scripts/craftingtable/shapeless/sticks.zs"));
	}

	@Test
	void shapelessTableAndFadsfafaWriteWhatTheirProceduresBuild() throws Exception {
		// In these windows slot 9 is the output. "check 1" ticks the first checkbox in the last
		// fadsfafa window, and that run writes a shapeless recipe.
		String output = new Game(dir, "").play("open shapeless_table_vanilla", "put 0 minecraft:stone", "put 1 minecraft:dirt", "put 9 minecraft:stick",
				"type 1 myscript", "type 2 sticks", "click Create", "open fadsfafa", "put 0 minecraft:oak_planks", "put 3 minecraft:oak_planks",
				"put 9 minecraft:stick", "type 1 fad", "type 2 sticks", "click Create", "open fadsfafa", "put 0 minecraft:stone", "put 1 minecraft:dirt",
				"put 9 minecraft:stick", "type 1 fadless", "type 2 less", "check 1", "click Create");
		// This file starts with #nowarn and the platform's line separator. It lists dirt before
		// stone, the reverse of slot order.
		assertEquals("#nowarn" + System.lineSeparator() + "craftingTable.addShapeless(\"sticks\",<item:minecraft:stick>,[<item:minecraft:dirt>,<item:minecraft:stone>]);",
				file("scripts/myscript.zs"));
		// Planks in slots 0 and 3 land in rows 0 and 1, column 0. This layout has spaces after
		// commas and "[ [", unlike the crafting-table file at 291.
		assertEquals("craftingTable.addShaped(\"sticks\", <item:minecraft:stick>, [ [<item:minecraft:oak_planks>, <item:minecraft:air>, <item:minecraft:air>],"
				+ "[<item:minecraft:oak_planks>, <item:minecraft:air>, <item:minecraft:air>],[<item:minecraft:air>, <item:minecraft:air>, <item:minecraft:air>]]);",
				file("scripts/fad.zs"));
		// Unlike at 304, the ingredients here keep slot order: stone, then dirt.
		assertEquals("craftingTable.addShapeless(\"less\",<item:minecraft:stick>,[<item:minecraft:stone>,<item:minecraft:dirt>]);", file("scripts/fadless.zs"));
		// The action bar reports the output slot as the text below.
		assertTrue(output.contains("[action bar] Slot10minecraft:stick"), output);
	}

	@Test
	void avaritiaAndAe2Recipes() throws Exception {
		// One game with the ae2 and avaritia mod ids visits all four windows through Back. Fields
		// differ per window: Extreme takes the name then the count, while Compressor takes the
		// cost then the name. Inscribe and Press use slot 0 for the result and slots 1 to 3 for
		// top, middle and bottom.
		new Game(dir, "ae2,avaritia").play("open json_menu", "click Avaritia", "click Extreme Crafting", "put 0 minecraft:diamond_sword",
				"put 1 minecraft:diamond", "put 10 minecraft:stick", "type 1 mysword", "type 2 2", "click Save", "click Create", "click Back",
				"click Compressor", "type 1 9", "type 2 iron_comp", "put 0 minecraft:iron_block", "put 1 minecraft:iron_ingot", "click Create", "click Back",
				"click Back", "click AE2", "click Inscribe", "type 1 proc", "put 0 minecraft:diamond", "put 1 minecraft:gold_ingot", "put 2 minecraft:redstone",
				"put 3 minecraft:iron_ingot", "click Create", "click Back", "click Press", "type 1 pressed", "put 0 minecraft:gold_block",
				"put 1 minecraft:iron_ingot", "put 2 minecraft:redstone", "put 3 minecraft:gold_ingot", "click Create");
		// Count 2 comes from field 2. Ingredients come from slots 1 and 10 in slot order, and
		// empty slots are skipped.
		assertEquals("{\"type\": \"avaritia:extreme_shapeless\",\"result\":{\"item\": \"minecraft:diamond_sword\",\"count\":2},\"ingredients\": "
				+ "[{\"item\": \"minecraft:diamond\"},{\"item\": \"minecraft:stick\"} ]}", file("resources/data/recipes/avaritia/extreme/mysword.json"));
		// Cost 9 is field 1, and the file name comes from field 2.
		assertEquals("{\"type\": \"avaritia:compressor\",\"result\":{\"item\": \"minecraft:iron_block\"},\"cost\": 9,\"ingredients\": "
				+ "[{\"item\": \"minecraft:iron_ingot\"} ]}", file("resources/data/recipes/avaritia/compressor/iron_comp.json"));
		assertEquals("{\"type\": \"ae2:inscriber\",\"mode\": \"inscribe\",\"result\":{\"item\": \"minecraft:diamond\"},\"ingredients\": {\"top\": "
				+ "{\"item\": \"minecraft:gold_ingot\"},\"middle\": {\"item\": \"minecraft:redstone\"},\"bottom\": {\"item\": \"minecraft:iron_ingot\"} }}",
				file("resources/data/recipes/ae2/inscriber/proc.json"));
		// Press writes the same layout as Inscribe, with mode "press".
		assertEquals("{\"type\": \"ae2:inscriber\",\"mode\": \"press\",\"result\":{\"item\": \"minecraft:gold_block\"},\"ingredients\": {\"top\": "
				+ "{\"item\": \"minecraft:iron_ingot\"},\"middle\": {\"item\": \"minecraft:redstone\"},\"bottom\": {\"item\": \"minecraft:gold_ingot\"} }}",
				file("resources/data/recipes/ae2/inscriber/pressed.json"));
	}

	@Test
	void modPageSendsTheLink() throws Exception {
		// Mod Page sends a chat message whose click action opens the mod's page.
		String output = new Game(dir, "").play("open download_avaritia", "click Mod Page");
		assertTrue(output.contains("[chat] Load My Resources - Click Here! <open_url https://www.curseforge.com/minecraft/mc-mods/load-my-resources-forge>"), output);
	}
}
