// Stand-in for Minecraft/Forge 1.18.2 (not the real game): the player on the server side; what it shows or closes reaches the client.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
	public final int permissionLevel;
	private int containerCounter;

	public ServerPlayer(MinecraftServer server, Level level, String name, int permissionLevel) {
		super(level, name);
		this.permissionLevel = permissionLevel;
	}

	public int nextContainerCounter() {
		containerCounter = containerCounter % 100 + 1;
		return containerCounter;
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		Minecraft.m_91087_().receiveMessage(message, actionBar);
	}

	@Override
	public void m_6915_() {
		doCloseContainer();
		Minecraft.m_91087_().f_91074_.clientSideCloseContainer();
	}
}
