/*
 * Dispatches presses from the extreme crafting screen. ID 0 opens the Avaritia menu and ID 1
 * closes the screen. ID 2 runs UpdateExtremeProcedure and ID 3 runs RecipeExtremeProcedure; each
 * gets the player and ExtremeCraftingMenu's static guistate map. Unlike the campfire-style
 * screens, update and recipe are bound to two separate buttons, so their order depends on which
 * button the player presses.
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
import net.zenlavio.crafttweakergui.procedures.RecipeExtremeProcedure;
import net.zenlavio.crafttweakergui.procedures.UpdateExtremeProcedure;
import net.zenlavio.crafttweakergui.world.inventory.ExtremeCraftingMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ExtremeCraftingButtonMessage extends ButtonMessage {
	public ExtremeCraftingButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	public ExtremeCraftingButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	@Override
	protected void handle(Player entity, int buttonID, int x, int y, int z) {
		handleButtonAction(entity, buttonID, x, y, z);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// A failed inherited onServer check ends handling before the map is read.
		if (!onServer(entity, x, y, z))
			return;
		// The map is fetched before any ID test, so it is read even for the navigation IDs 0 and
		// 1, which don't use it.
		HashMap guistate = ExtremeCraftingMenu.guistate;
		if (buttonID == 0)
			open(entity, CrafttweakerGuiModMenus.AVARITIA_MENU, x, y, z);
		if (buttonID == 1)
			close(entity);
		// ID 2 only runs the update step; no recipe procedure follows in the same message.
		if (buttonID == 2) {
			UpdateExtremeProcedure.execute(entity, guistate);
		}
		if (buttonID == 3) {
			RecipeExtremeProcedure.execute(entity, guistate);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Decoding goes through the FriendlyByteBuf constructor; encoding and handling stay in
		// ButtonMessage.
		CrafttweakerGuiMod.addNetworkMessage(ExtremeCraftingButtonMessage.class, ButtonMessage::buffer, ExtremeCraftingButtonMessage::new, ButtonMessage::handler);
	}
}
