// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;

public abstract class World implements IWorld {
	public final boolean field_72995_K;
	public final String dimension;

	protected World(boolean isRemote, String dimension) {
		this.field_72995_K = isRemote;
		this.dimension = dimension;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	public MinecraftServer func_73046_m() {
		return null;
	}
}
