/*
 * Registers the mod's block registry on the mod event bus when the mod is constructed. It also
 * owns the network channel that every button message is sent on. addNetworkMessage gives each
 * registered message type the next id, starting at 0.
 */
package net.zenlavio.crafttweakergui;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.zenlavio.crafttweakergui.init.CrafttweakerGuiModBlocks;

@Mod("crafttweaker_gui")
public class CrafttweakerGuiMod {
	public static final String MODID = "crafttweaker_gui";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The channel is named crafttweaker_gui:crafttweaker_gui, and both client and server accept
	 * only a peer reporting protocol "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION,
			PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * A message's id is its position in the order of addNetworkMessage calls, so both sides must
	 * register the same types in the same order.
	 */
	private static int messageID = 0;

	public CrafttweakerGuiMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		CrafttweakerGuiModBlocks.REGISTRY.register(bus);
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The current id is used before it is incremented, so the first message registered gets 0
		// and the next gets 1.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
