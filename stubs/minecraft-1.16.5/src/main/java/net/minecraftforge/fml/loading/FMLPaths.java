// Stand-in for Forge 36 (Minecraft 1.16.5): only what the mod and the host call.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;
import java.nio.file.Paths;

public enum FMLPaths {
	GAMEDIR;

	private Path path = Paths.get("").toAbsolutePath();

	public Path get() {
		return path;
	}

	public void set(Path path) {
		this.path = path;
	}
}
