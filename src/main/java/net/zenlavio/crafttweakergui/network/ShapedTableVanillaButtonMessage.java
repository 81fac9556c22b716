/*
 * Handles the shaped vanilla crafting table screen. ID 0 goes back to the crafting table screen
 * and ID 1 closes. IDs 2 and 3 both run UpdateProcedure on ShapedTableVanillaMenu's static
 * guistate map and then call a recipe procedure: RecipeVanillaProcedure for ID 2,
 * RecipeVanillaShapelessProcedure for ID 3. Both recipe procedures are called with the player
 * alone, not with the map.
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
import net.zenlavio.crafttweakergui.procedures.RecipeVanillaProcedure;
import net.zenlavio.crafttweakergui.procedures.RecipeVanillaShapelessProcedure;
import net.zenlavio.crafttweakergui.procedures.UpdateProcedure;
import net.zenlavio.crafttweakergui.world.inventory.ShapedTableVanillaMenu;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ShapedTableVanillaButtonMessage extends ButtonMessage {
	public ShapedTableVanillaButtonMessage(int buttonID, int x, int y, int z) {
		super(buttonID, x, y, z);
	}

	public ShapedTableVanillaButtonMessage(FriendlyByteBuf buffer) {
		super(buffer);
	}

	@Override
	protected void handle(Player entity, int buttonID, int x, int y, int z) {
		handleButtonAction(entity, buttonID, x, y, z);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// The inherited onServer check must pass before anything runs.
		if (!onServer(entity, x, y, z))
			return;
		// The map is read for every ID, but only IDs 2 and 3 use it.
		HashMap guistate = ShapedTableVanillaMenu.guistate;
		if (buttonID == 0)
			open(entity, CrafttweakerGuiModMenus.OPEN_CRAFTING_TABLE, x, y, z);
		if (buttonID == 1)
			close(entity);
		// IDs 2 and 3 share the first call and differ only in the recipe procedure that follows
		// it.
		if (buttonID == 2) {
			UpdateProcedure.execute(entity, guistate);
			// The map is not passed here; only the player goes in.
			RecipeVanillaProcedure.execute(entity);
		}
		if (buttonID == 3) {
			UpdateProcedure.execute(entity, guistate);
			// Same update step as ID 2, then the shapeless recipe procedure with the player.
			RecipeVanillaShapelessProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered during common setup; the buffer constructor decodes.
		CrafttweakerGuiMod.addNetworkMessage(ShapedTableVanillaButtonMessage.class, ButtonMessage::buffer, ShapedTableVanillaButtonMessage::new, ButtonMessage::handler);
	}
}
