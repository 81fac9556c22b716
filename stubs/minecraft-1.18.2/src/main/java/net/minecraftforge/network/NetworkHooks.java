// Stand-in for Minecraft/Forge 1.18.2 (not the real game): opens a menu for a server player: the server menu from the provider, the client menu from the registered type and the sent data, then its screen.
package net.minecraftforge.network;

import java.util.function.Consumer;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	public static void openGui(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		openGui(player, provider, buffer -> buffer.m_130064_(pos));
	}

	public static void openGui(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
		if (player.f_36096_ != null)
			player.m_6915_();
		int windowId = player.nextContainerCounter();
		AbstractContainerMenu menu = provider.m_7208_(windowId, player.m_150109_(), player);
		FriendlyByteBuf packet = new FriendlyByteBuf(Unpooled.buffer());
		packet.writeInt(windowId);
		packet.m_130070_(menu.m_6772_().getRegistryName().toString());
		packet.m_130070_(provider.m_5446_().getString());
		extraDataWriter.accept(packet);
		player.f_36096_ = menu;
		Minecraft.m_91087_().openMenu(packet);
	}
}
