// Stand-in for Minecraft/Forge 1.18.2 (not the real game): a world on one side.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;

public class Level {
	private final boolean clientSide;
	private final MinecraftServer server;

	public Level(boolean clientSide, MinecraftServer server) {
		this.clientSide = clientSide;
		this.server = server;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	/** Chunks are loaded within the build height. */
	public boolean m_46805_(BlockPos pos) {
		return pos.m_123342_() >= -64 && pos.m_123342_() < 320;
	}

	public MinecraftServer m_142572_() {
		return clientSide ? null : server;
	}
}
