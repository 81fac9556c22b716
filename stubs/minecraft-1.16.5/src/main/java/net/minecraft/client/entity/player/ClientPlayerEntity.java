// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.ITextComponent;

public class ClientPlayerEntity extends PlayerEntity {
	public ClientPlayerEntity(ClientWorld world, String name) {
		super(world, name);
	}

	@Override
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		Minecraft.func_71410_x().out.println((actionBar ? "[action bar] " : "[chat] ") + message);
	}

	/** The server closes its container too. */
	@Override
	public void func_71053_j() {
		Minecraft.func_71410_x().integratedServer.player.closeContainerOnServer();
		closeScreenAndDropStack();
	}

	public void closeScreenAndDropStack() {
		super.func_71053_j();
		Minecraft.func_71410_x().displayGuiScreen(null);
	}
}
