// Stand-in for Minecraft/Forge 1.18.2 (not the real game): which mods are there: the loaded ones and those the host was told are installed.
package net.minecraftforge.fml;

import java.util.LinkedHashSet;
import java.util.Set;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	final Set<String> loaded = new LinkedHashSet<>(Set.of("minecraft", "forge"));
	final Set<String> installed = new LinkedHashSet<>();

	public static ModList get() {
		return INSTANCE;
	}

	public boolean isLoaded(String modid) {
		return loaded.contains(modid) || installed.contains(modid);
	}

	public void addInstalled(String modid) {
		installed.add(modid);
	}
}
