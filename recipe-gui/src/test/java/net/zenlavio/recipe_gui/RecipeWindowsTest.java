/*
 * Exercises Create in the vanilla CraftTweaker windows by typing fields, putting items in slots
 * and reading the .zs file written under scripts. The first test covers the stone cutter: the
 * first write, refusal to overwrite, a name that climbs out of the folder, cleared messages after
 * reopening, an emptied output slot, and moving and shift-clicking items. The second test opens
 * each window by name, runs its commands and compares the file with the line its procedure should
 * write.
 */
package net.zenlavio.recipe_gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Create in the vanilla CraftTweaker windows: the update step, then the window's recipe procedure. */
class RecipeWindowsTest {
	@TempDir
	Path dir;

	@Test
	void createWritesTheFileOnceOnlyInsideItsFolderAndResetClearsTheMessages() throws Exception {
		// Field 1 ("cut") names the file, which goes under the window's own folder
		// scripts/stonecutter.
		Path file = dir.resolve("scripts/stonecutter/cut.zs");
		// The line holds field 2 as the recipe name, then the output item from slot 0, then the
		// input item from slot 1.
		String line = "stoneCutter.addRecipe(\"slab\",<item:minecraft:stone_slab>,<item:minecraft:stone>);";
		try (GameHost host = new GameHost(dir)) {
			host.send("/r_gui", "click Stone Cutter", "type 1 cut", "type 2 slab", "put 0 minecraft:stone_slab", "put 1 minecraft:stone", "click Create");
			assertEquals(line, Files.readString(file));
			// The result message is drawn at offset 2,-18 in the screen report.
			assertTrue(host.send("screen").contains("\"File Created!\" @2,-18"));
			// A second Create with the same scriptname must leave the first file as it was and
			// report that the name already exists.
			host.send("take 1", "put 1 minecraft:cobblestone", "click Create");
			assertEquals(line, Files.readString(file));
			assertTrue(host.send("screen").contains("\"Scriptname already exist!\" @2,-18"));
			// A name climbing two levels up with "../" must not produce cut.zs at the root folder.
			host.send("type 1 ../../cut", "click Create");
			assertFalse(Files.exists(dir.resolve("cut.zs")));
			// After closing, pressing key 82 and reopening, the screen shows no "exist!" message.
			host.send("close", "key 82", "open stone_cutter");
			assertFalse(host.send("screen").contains("exist!"));
			// After the reopen the output slot is empty, so Create with only an input must write
			// no cut3.zs.
			host.send("type 1 cut3", "put 1 minecraft:stone", "click Create");
			assertFalse(Files.exists(dir.resolve("scripts/stonecutter/cut3.zs")), "an emptied output slot leaves no item behind");
			// The window shows the inventory after its own slots (the hotbar last), and a shift-click returns.
			assertTimeoutPreemptively(Duration.ofSeconds(60), () -> host.send("move 29 0", "type 1 cut4", "type 2 slab", "click Create", "shift 0", "shift 30", "close"));
			assertEquals(line, Files.readString(dir.resolve("scripts/stonecutter/cut4.zs")));
		}
		// After quit, the stone slab shift-clicked back from slot 0 is saved as the first
		// inventory entry.
		assertTrue(Files.readString(dir.resolve("saves/world/playerdata/Dev.json")).contains("\"Inventory\":{\"0\":{\"id\":\"minecraft:stone_slab\""));
	}

	@Test
	void eachRecipeWindowWritesTheLineOfItsProcedure() throws Exception {
		// Each row holds the menu to open, the commands separated by semicolons, the file path and
		// its expected text. Fields 3 and 4 appear as typed after the items, for example "1.5,
		// 200". The brewing line has no recipe name.
		String[][] windows = {
				{ "furnace_menu", "type 1 fur;type 2 ingot;type 3 1.5;type 4 200;put 0 minecraft:iron_ingot;put 1 minecraft:iron_ore;click Create",
						"scripts/furnace/fur.zs", "furnace.addRecipe(\"ingot\",<item:minecraft:iron_ingot>,<item:minecraft:iron_ore>,1.5, 200);" },
				{ "blast_furnace", "type 1 bla;type 2 ingot;type 3 0.7;type 4 100;put 0 minecraft:iron_ingot;put 1 minecraft:iron_ore;click Create",
						"scripts/blastfurnace/bla.zs", "blastFurnace.addRecipe(\"ingot\",<item:minecraft:iron_ingot>,<item:minecraft:iron_ore>,0.7, 100);" },
				{ "smoking", "type 1 smo;type 2 beef;type 3 0.35;type 4 100;put 0 minecraft:cooked_beef;put 1 minecraft:beef;click Create",
						"scripts/smoking/smo.zs", "smoker.addRecipe(\"beef\",<item:minecraft:cooked_beef>,<item:minecraft:beef>,0.35, 100);" },
				{ "campfire", "type 1 cam;type 2 beef;type 3 0.35;type 4 600;put 0 minecraft:cooked_beef;put 1 minecraft:beef;click Create",
						"scripts/campfire/cam.zs", "campfire.addRecipe(\"beef\",<item:minecraft:cooked_beef>,<item:minecraft:beef>,0.35, 600);" },
				{ "smithing", "type 1 smi;type 2 sword;type 3 1;type 4 50;put 0 minecraft:netherite_sword;put 1 minecraft:diamond_sword;click Create",
						"scripts/smithing/smi.zs", "smithing.addRecipe(\"sword\",<item:minecraft:netherite_sword>,<item:minecraft:diamond_sword>,1, 50);" },
				{ "brewing", "type 1 bre;put 0 minecraft:potion;put 1 minecraft:nether_wart;put 2 minecraft:glass_bottle;click Create",
						"scripts/brewing/bre.zs", "brewing.addRecipe(<item:minecraft:potion>,<item:minecraft:nether_wart>,<item:minecraft:glass_bottle>);" },
				{ "shaped_table_vanilla",
						"type 1 sha;type 2 pick;put 0 minecraft:diamond_pickaxe;put 1 minecraft:diamond;put 2 minecraft:diamond;put 3 minecraft:diamond;"
								+ "put 5 minecraft:stick;put 8 minecraft:stick;click Create Shaped;type 1 shl;type 2 mix;click Create Shapeless",
						"scripts/craftingtable/shaped/sha.zs",
						"craftingTable.addShaped(\"pick\",<item:minecraft:diamond_pickaxe>, [[<item:minecraft:diamond>,<item:minecraft:diamond>,<item:minecraft:diamond>],"
								+ "[<item:minecraft:air>,<item:minecraft:stick>,<item:minecraft:air>],[<item:minecraft:air>,<item:minecraft:stick>,<item:minecraft:air>]]);" },
				{ "shaped_table_vanilla", "", "scripts/craftingtable/shapeless/shl.zs",
						"craftingTable.addShapeless(\"mix\",<item:minecraft:diamond_pickaxe>, [<item:minecraft:diamond>,<item:minecraft:diamond>,"
								+ "<item:minecraft:diamond>,<item:minecraft:stick>,<item:minecraft:stick>]);" },
				{ "shapeless_table_vanilla", "type 1 sle;type 2 any;click Create", "scripts/sle.zs", "ff" },
				{ "fadsfafa", "type 1 fad;type 2 any;click Create", "scripts/fad.zs", "gg" } };
		try (GameHost host = new GameHost(dir)) {
			for (String[] window : windows) {
				// A row with no commands only checks a file written by the row before; here that
				// is the shapeless file from the shaped window's second Create.
				if (!window[1].isEmpty()) {
					// The old file is deleted first, because Create refuses a scriptname whose
					// file already exists.
					Files.deleteIfExists(dir.resolve(window[2]));
					host.send("open " + window[0]);
					host.send(window[1].split(";"));
				}
				// The menu name is the failure message.
				assertEquals(window[3], Files.readString(dir.resolve(window[2])), window[0]);
			}
		}
	}
}
