/*
 * Handles the shapeless vanilla table screen. Its single action, on ID 0, passes the player and
 * ShapelessTableVanillaMenu's static guistate map to VanillaShapelessProcedure, with no update
 * step before it. The handler has no navigation or close branch. By contrast, ID 3 in
 * ShapedTableVanillaButtonMessage reaches a shapeless recipe procedure only after UpdateProcedure.
 * Registration on the mod channel happens during common setup.
 */
package net.zenlavio.crafttweakergui.network;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.zenlavio.crafttweakergui.CrafttweakerGuiMod;
import net.zenlavio.crafttweakergui.procedures.VanillaShapelessProcedure;
import net.zenlavio.crafttweakergui.world.inventory.ShapelessTableVanillaMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ShapelessTableVanillaButtonMessage extends ButtonMessage {
	public ShapelessTableVanillaButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	public ShapelessTableVanillaButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	@Override
	protected void handle(Player entity, int buttonID, int x, int y, int z) {
		handleButtonAction(entity, buttonID, x, y, z);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Presses that fail the inherited onServer check are ignored.
		if (!onServer(entity, x, y, z))
			return;
		HashMap guistate = ShapelessTableVanillaMenu.guistate;
		// Every other ID matches nothing and does nothing.
		if (buttonID == 0) {
			VanillaShapelessProcedure.execute(entity, guistate);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// The buffer constructor decodes; ButtonMessage supplies encoder and handler.
		CrafttweakerGuiMod.addNetworkMessage(ShapelessTableVanillaButtonMessage.class, ButtonMessage::buffer, ShapelessTableVanillaButtonMessage::new, ButtonMessage::handler);
	}
}
