/*
 * Checks the per-player variables that the host exposes through variables(false) and
 * variables(true). Values set on the first are expected in the second after a relog and in the
 * saved playerdata/Dev.json after quit. Values set before a round trip to the End are kept, but
 * after /kill only itsshaped survives.
 */
package net.zenlavio.recipe_gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** RecipeGuiModVariables as the host loads the mod: synced to the client, saved on quit, kept across clones. */
class PlayerVariablesTest {
	@TempDir
	Path dir;

	/**
	 * Sets a public field by reflection, so the test needs no compile-time type for the variables
	 * object.
	 */
	private static void set(Object variables, String name, Object value) throws Exception {
		variables.getClass().getField(name).set(variables, value);
	}

	@Test
	void loginSyncsTheSavedVariablesToTheClient() throws Exception {
		try (GameHost host = new GameHost(dir)) {
			// A new player's scriptname is the two-character string of two double quotes, not an
			// empty string.
			assertEquals("\"\"", GameHost.field(host.variables(true), "scriptname"));
			Object variables = host.variables(false);
			set(variables, "scriptname", "cut");
			set(variables, "itsshaped", true);
			// Quitting saves the player, and the file is read after the host has closed.
			host.send("quit");
		}
		assertTrue(Files.readString(dir.resolve("saves/world/playerdata/Dev.json")).contains("\"scriptname\":\"cut\""));
		try (GameHost host = new GameHost(dir)) {
			assertEquals("cut", GameHost.field(host.variables(false), "scriptname"));
			assertEquals("cut", GameHost.field(host.variables(true), "scriptname"));
			assertEquals(true, GameHost.field(host.variables(true), "itsshaped"));
		}
	}

	@Test
	void returnFromTheEndKeepsAllAndDeathKeepsOnlyItsshaped() throws Exception {
		try (GameHost host = new GameHost(dir)) {
			Object variables = host.variables(false);
			set(variables, "scriptname", "cut");
			set(variables, "cost", 100.0);
			set(variables, "itsshaped", true);
			// Travelling to the End and back makes the host hand out a new variables object, yet
			// scriptname, cost and itsshaped all carry over.
			host.send("/dimension the_end", "/dimension overworld");
			assertNotSame(variables, host.variables(false));
			assertEquals("cut", GameHost.field(host.variables(true), "scriptname"));
			assertEquals(100.0, GameHost.field(host.variables(true), "cost"));
			assertEquals(true, GameHost.field(host.variables(true), "itsshaped"));
			// After death scriptname returns to the two-quote string and cost to 0.0, while
			// itsshaped stays true in both copies.
			assertTrue(host.send("/kill").contains("Killed Dev"));
			assertEquals("\"\"", GameHost.field(host.variables(true), "scriptname"));
			assertEquals(0.0, GameHost.field(host.variables(true), "cost"));
			assertEquals(true, GameHost.field(host.variables(true), "itsshaped"));
			assertEquals(true, GameHost.field(host.variables(false), "itsshaped"));
		}
	}
}
