/*
 * Routes presses from a screen that offers a link plus navigation. ID 0 runs OpenLinkProcedure for
 * the player, ID 1 opens the JSON menu at the message's position, and ID 2 closes the screen.
 * Unlike the recipe screens, this handler reads no guistate map. The class registers itself on the
 * mod channel during common setup.
 */
package net.zenlavio.crafttweakergui.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.zenlavio.crafttweakergui.CrafttweakerGuiMod;
import net.zenlavio.crafttweakergui.init.CrafttweakerGuiModMenus;
import net.zenlavio.crafttweakergui.procedures.OpenLinkProcedure;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DownloadAvaritiaButtonMessage extends ButtonMessage {
	public DownloadAvaritiaButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	public DownloadAvaritiaButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	@Override
	protected void handle(Player entity, int buttonID, int x, int y, int z) {
		handleButtonAction(entity, buttonID, x, y, z);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Every branch sits behind this inherited check; when it returns false the press is
		// ignored.
		if (!onServer(entity, x, y, z))
			return;
		// The branches are separate if statements, but buttonID holds a single value, so at most
		// one of them runs per message.
		if (buttonID == 0) {
			OpenLinkProcedure.execute(entity);
		}
		if (buttonID == 1)
			open(entity, CrafttweakerGuiModMenus.JSON_MENU, x, y, z);
		if (buttonID == 2)
			close(entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registers the buffer constructor as decoder, together with the shared encoder and
		// handler from ButtonMessage.
		CrafttweakerGuiMod.addNetworkMessage(DownloadAvaritiaButtonMessage.class, ButtonMessage::buffer, DownloadAvaritiaButtonMessage::new, ButtonMessage::handler);
	}
}
