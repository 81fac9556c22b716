// Stand-in for Minecraft/Forge 1.18.2 (not the real game): the player on the client side.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	public LocalPlayer(Level level, String name) {
		super(level, name);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		Minecraft.m_91087_().receiveMessage(message, actionBar);
	}

	/** Tells the server the menu is closed, then closes the screen here. */
	@Override
	public void m_6915_() {
		Minecraft.m_91087_().server.player().doCloseContainer();
		clientSideCloseContainer();
	}

	public void clientSideCloseContainer() {
		Minecraft.m_91087_().m_91152_(null);
		doCloseContainer();
	}
}
