// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer server;
	private final int permissionLevel;

	public ServerPlayerEntity(MinecraftServer server, ServerWorld world, String name, int permissionLevel) {
		super(world, name);
		this.server = server;
		this.permissionLevel = permissionLevel;
	}

	@Override
	public int getPermissionLevel() {
		return permissionLevel;
	}

	/** Sent to the client when this is the player it plays. */
	@Override
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		if (server.player == this)
			Minecraft.func_71410_x().field_71439_g.func_146105_b(message, actionBar);
	}

	/** The client closes its screen too. */
	@Override
	public void func_71053_j() {
		super.func_71053_j();
		if (server.player == this)
			Minecraft.func_71410_x().field_71439_g.closeScreenAndDropStack();
	}

	public void closeContainerOnServer() {
		super.func_71053_j();
	}
}
