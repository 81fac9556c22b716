// Stand-in for Minecraft/Forge 1.18.2 (not the real game): a server player no person plays.
package net.minecraftforge.common.util;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class FakePlayer extends ServerPlayer {
	public FakePlayer(MinecraftServer server, Level level, String name) {
		super(server, level, name, 0);
	}
}
