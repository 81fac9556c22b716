// Stand-in for Minecraft/Forge 1.18.2 (not the real game): the game's folders.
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
		this.path = path.toAbsolutePath().normalize();
	}
}
