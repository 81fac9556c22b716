// Stand-in for Forge 36 (Minecraft 1.16.5): only what the mod and the host call.
package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	/** The loaded mods and the ones the host was told are installed. */
	public final Set<String> ids = new LinkedHashSet<>();
	public final Map<String, ModFileInfo> files = new HashMap<>();

	public static ModList get() {
		return INSTANCE;
	}

	public boolean isLoaded(String modid) {
		return ids.contains(modid);
	}

	public ModFileInfo getModFileById(String modid) {
		return files.get(modid);
	}
}
