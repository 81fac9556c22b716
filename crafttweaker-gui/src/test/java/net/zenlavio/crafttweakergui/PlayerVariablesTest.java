/*
 * The tests read the player-variables capability through Game.variable, once for the server copy
 * and once for the client copy, after each play. Each play restarts the game in the same folder
 * with a new class loader. So a value still present after a later play must have been saved and
 * loaded back, and must have been synced to the client. The last test calls a procedure directly,
 * through the loader of the finished game.
 */
package net.zenlavio.crafttweakergui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.HashMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The player's variables are attached on both sides, synced, saved, and cloned as CrafttweakerGuiModVariables says. */
class PlayerVariablesTest {
	@TempDir
	Path dir;

	@Test
	void attachedSyncedKeptAcrossRestartAndClones() throws Exception {
		// One Game serves the whole test, so all three plays share a single save folder.
		Game game = new Game(dir, "");
		game.play("open shaped_table_vanilla", "type 1 scr", "type 2 rec", "put 0 minecraft:stick");
		// Both sides must hold equal values: false reads the server player and true reads the
		// client player.
		for (boolean client : new boolean[] {false, true}) {
			assertEquals("scr", game.variable(client, "scriptname"));
			assertEquals("rec", game.variable(client, "recipename"));
			// variable returns String.valueOf of the field, so a stack reads back as its count and
			// item, here "1 minecraft:stick".
			assertEquals("1 minecraft:stick", game.variable(client, "Item_0"));
		}
		// The values must survive a restart and a trip to another dimension and back.
		game.play("/dimension the_end", "/dimension overworld");
		for (boolean client : new boolean[] {false, true}) {
			assertEquals("scr", game.variable(client, "scriptname"));
			assertEquals("1 minecraft:stick", game.variable(client, "Item_0"));
		}
		// After death, the respawned player's variables are reset rather than copied.
		game.play("/kill");
		for (boolean client : new boolean[] {false, true}) {
			// The reset script name reads back as two quote characters, and an item field reads
			// back as "empty".
			assertEquals("\"\"", game.variable(client, "scriptname"));
			assertEquals("empty", game.variable(client, "Item_0"));
		}
	}

	@Test
	void closingAWindowGivesItsItemsBackAndTheVariablesKeepTheirCopies() throws Exception {
		// A window shows the inventory after its own slots (the hotbar last), and a shift-click returns.
		String data = assertTimeoutPreemptively(Duration.ofSeconds(60), () -> new Game(dir, "").play("open shaped_table_vanilla", "put 0 minecraft:stick",
				"put 1 minecraft:apple 5", "close", "/data get entity @s", "open stone_cutter", "move 30 1", "put 0 minecraft:stone_slab", "type 1 cut",
				"type 2 slab", "click Create", "shift 1", "shift 29", "/data get entity @s"));
		// After the first window closes, the stick and the apples are back in inventory slots 0
		// and 1.
		assertTrue(data.contains("Inventory:{0:{id:\"minecraft:stick\",Count:1},1:{id:\"minecraft:apple\",Count:5}}"), data);
		// The variables still hold their copy of the apple stack after the items were given back.
		assertTrue(data.contains("Item_1:{id:\"minecraft:apple\",Count:5}"), data);
		// This form matches only an inventory holding the stick alone, which the first dump does
		// not, so it checks the dump at the end.
		assertTrue(data.contains("Inventory:{0:{id:\"minecraft:stick\",Count:1}}"), data);
		// The apple moved in from slot 30 becomes the input of the written recipe.
		assertEquals("stoneCutter.addRecipe(\"slab\",<item:minecraft:stone_slab>,<item:minecraft:apple>);", Files.readString(dir.resolve("scripts/stonecutter/cut.zs")));
	}

	@Test
	void newUpdateExtremeStoresAnEmptiedSlotAsEmpty() throws Exception {
		Game game = new Game(dir, "");
		// The stone put into slot 5 is copied to Item_5 and given back on close, so
		// extreme_crafting opens with slot 5 empty.
		game.play("open shaped_table_vanilla", "put 5 minecraft:stone", "close", "open extreme_crafting");
		assertEquals("1 minecraft:stone", game.variable(false, "Item_5"));
		// The game has ended, but its static client instance is still reachable through the kept
		// loader.
		Object minecraft = game.loader.loadClass("net.minecraft.client.Minecraft").getMethod("m_91087_").invoke(null);
		Object server = minecraft.getClass().getField("server").get(minecraft);
		// The procedure runs on the server player with an empty argument map, while the extreme
		// window's slot 5 is empty.
		game.loader.loadClass("net.zenlavio.crafttweakergui.procedures.NewUpdateExtremeProcedure").getMethod("execute", game.loader.loadClass("net.minecraft.world.entity.Entity"), HashMap.class)
				.invoke(null, server.getClass().getMethod("player").invoke(server), new HashMap<>());
		assertEquals("empty", game.variable(false, "Item_5"));
	}
}
