/*
 * Handles button presses from the campfire screen. Each packet carries a button ID and an x, y, z
 * position; ButtonMessage decodes it and handle passes it to handleButtonAction. ID 0 runs the
 * smoking update procedure and then the campfire recipe procedure on CampfireMenu's static
 * guistate map. ID 1 opens the vanilla menu at the same position, and ID 2 closes the screen.
 * registerMessage adds the class to the mod's network channel during common setup.
 */
package net.zenlavio.crafttweakergui.network;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.zenlavio.crafttweakergui.CrafttweakerGuiMod;
import net.zenlavio.crafttweakergui.init.CrafttweakerGuiModMenus;
import net.zenlavio.crafttweakergui.procedures.RecipeCampfireProcedure;
import net.zenlavio.crafttweakergui.procedures.UpdateSmokingProcedure;
import net.zenlavio.crafttweakergui.world.inventory.CampfireMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CampfireButtonMessage extends ButtonMessage {
	/**
	 * Builds an outgoing message from the pressed button's ID and the position it refers to.
	 */
	public CampfireButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	/**
	 * Decoding constructor; the parent class reads the fields from the buffer.
	 */
	public CampfireButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	@Override
	protected void handle(Player entity, int buttonID, int x, int y, int z) {
		handleButtonAction(entity, buttonID, x, y, z);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// If the inherited onServer check fails, the method returns and no procedure or menu
		// change runs.
		if (!onServer(entity, x, y, z))
			return;
		// This map is a static field on CampfireMenu, so the procedures work on state held by the
		// menu class rather than on data carried in the message.
		HashMap guistate = CampfireMenu.guistate;
		// The update procedure runs before the recipe procedure, and both get the same map
		// instance. IDs other than 0, 1 and 2 match no branch and do nothing.
		if (buttonID == 0) {
			UpdateSmokingProcedure.execute(entity, guistate);
			RecipeCampfireProcedure.execute(entity, guistate);
		}
		if (buttonID == 1)
			open(entity, CrafttweakerGuiModMenus.VANILLA_MENU, x, y, z);
		if (buttonID == 2)
			close(entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// The FriendlyByteBuf constructor acts as the decoder, while encoding and handling come
		// from ButtonMessage. The MOD bus subscription lets this static method receive
		// FMLCommonSetupEvent.
		CrafttweakerGuiMod.addNetworkMessage(CampfireButtonMessage.class, ButtonMessage::buffer, CampfireButtonMessage::new, ButtonMessage::handler);
	}
}
