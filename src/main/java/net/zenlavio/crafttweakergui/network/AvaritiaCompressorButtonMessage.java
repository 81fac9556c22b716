/*
 * Handles the buttons of the compressor window on the server. Id 0 opens AVARITIA_MENU at the same
 * position, and id 1 closes the window. Id 2 runs the update procedure and then the recipe
 * procedure, both on the map shared with AvaritiaCompressorMenu. The class registers itself on the
 * channel during common setup.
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
import net.zenlavio.crafttweakergui.procedures.RecipeCompressorProcedure;
import net.zenlavio.crafttweakergui.procedures.UpdateCompressorProcedure;
import net.zenlavio.crafttweakergui.world.inventory.AvaritiaCompressorMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AvaritiaCompressorButtonMessage extends ButtonMessage {
	public AvaritiaCompressorButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	public AvaritiaCompressorButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	@Override
	protected void handle(Player entity, int buttonID, int x, int y, int z) {
		handleButtonAction(entity, buttonID, x, y, z);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// This returns on the client and at unloaded positions, so the direct client-side call
		// after sending does nothing.
		if (!onServer(entity, x, y, z))
			return;
		// The static map is shared with the menu, so the procedures read the same entries the
		// window uses.
		HashMap guistate = AvaritiaCompressorMenu.guistate;
		if (buttonID == 0)
			open(entity, CrafttweakerGuiModMenus.AVARITIA_MENU, x, y, z);
		if (buttonID == 1)
			close(entity);
		if (buttonID == 2) {
			// Update runs before the recipe procedure, the same order the blast furnace and
			// brewing handlers use.
			UpdateCompressorProcedure.execute(entity, guistate);
			RecipeCompressorProcedure.execute(entity, guistate);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registration happens during common setup, and the id this class gets depends on its
		// place in the order of addNetworkMessage calls.
		CrafttweakerGuiMod.addNetworkMessage(AvaritiaCompressorButtonMessage.class, ButtonMessage::buffer, AvaritiaCompressorButtonMessage::new, ButtonMessage::handler);
	}
}
