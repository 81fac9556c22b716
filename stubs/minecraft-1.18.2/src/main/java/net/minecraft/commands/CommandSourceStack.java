// Stand-in for Minecraft/Forge 1.18.2 (not the real game): who runs a command, with what permission level.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Holds the entity, permission and silent flag; sendSuccess takes a plain String, unlike the
 * game's, which takes a Component and a boolean.
 */
public class CommandSourceStack {
	final Entity entity;
	final int permission;
	final boolean silent;

	public CommandSourceStack(Entity entity, int permission, boolean silent) {
		this.entity = entity;
		this.permission = permission;
		this.silent = silent;
	}

	public CommandSourceStack m_81325_(int level) {
		return new CommandSourceStack(entity, level, silent);
	}

	public CommandSourceStack m_81324_() {
		return new CommandSourceStack(entity, permission, true);
	}

	public MinecraftServer m_81377_() {
		return entity.m_20194_();
	}

	public void m_81352_(Component message) {
		if (!silent && entity instanceof Player player)
			player.m_5661_(message, false);
	}

	public void sendSuccess(String message) {
		m_81352_(new TextComponent(message));
	}
}
