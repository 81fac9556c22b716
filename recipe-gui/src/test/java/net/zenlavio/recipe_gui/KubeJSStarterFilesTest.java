/*
 * Checks which files starting a world creates in the host's folder. With the kubejs mod listed,
 * the rgui_*.js starter scripts appear under kubejs/server_scripts, and a file that already exists
 * is kept as it is. Without the mod, no kubejs folder is made.
 */
package net.zenlavio.recipe_gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** CreateFilesKubeJSProcedure on world load. */
class KubeJSStarterFilesTest {
	@TempDir
	Path dir;

	@Test
	void withKubeJSTheSevenStarterFilesAreWrittenAndExistingOnesLeftAlone() throws Exception {
		// A rgui_table.js holding "mine" is written before the host starts, so the first assertion
		// shows that creation skips existing files.
		Path scripts = Files.createDirectories(dir.resolve("kubejs/server_scripts"));
		Files.writeString(scripts.resolve("rgui_table.js"), "mine");
		// The host is opened and closed at once, so the files are created during startup alone.
		new GameHost(dir, "--mods", "kubejs").close();
		assertEquals("mine", Files.readString(scripts.resolve("rgui_table.js")));
		for (String name : new String[] { "furnace", "blastfurnace", "smoker", "brewing", "campfire", "stonecutter" }) {
			String text = Files.readString(scripts.resolve("rgui_" + name + ".js"));
			assertTrue(text.startsWith("onEvent('recipes', event => {"));
			// The expected end includes the platform line separator, so the closing marker line
			// must be followed by exactly one line break.
			assertTrue(text.endsWith("})//////DONT ADD MORE CODE AFTER THIS LINE" + System.lineSeparator()));
		}
	}

	@Test
	void withoutKubeJSNoFileIsWritten() throws Exception {
		new GameHost(dir).close();
		assertFalse(Files.exists(dir.resolve("kubejs")));
	}
}
