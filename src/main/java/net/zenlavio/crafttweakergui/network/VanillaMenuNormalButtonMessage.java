/*
 * Button message for another window that keeps no button logic of its own: handle and
 * handleButtonAction pass every press straight to VanillaMenuButtonMessage.handleButtonAction, so
 * each button ID here does what it does there.
 */
package net.zenlavio.crafttweakergui.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.zenlavio.crafttweakergui.CrafttweakerGuiMod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class VanillaMenuNormalButtonMessage extends ButtonMessage {
	public VanillaMenuNormalButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	/**
	 * Decoder for the registration below; it must read fields in the same order that
	 * ButtonMessage::buffer writes them.
	 */
	public VanillaMenuNormalButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	@Override
	protected void handle(Player entity, int buttonID, int x, int y, int z) {
		handleButtonAction(entity, buttonID, x, y, z);
	}

	/** The same buttons as VanillaMenu's. */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		VanillaMenuButtonMessage.handleButtonAction(entity, buttonID, x, y, z);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Runs once on the mod event bus during common setup, and pairs the shared encoder and
		// handler with this class's buffer constructor.
		CrafttweakerGuiMod.addNetworkMessage(VanillaMenuNormalButtonMessage.class, ButtonMessage::buffer, VanillaMenuNormalButtonMessage::new, ButtonMessage::handler);
	}
}
