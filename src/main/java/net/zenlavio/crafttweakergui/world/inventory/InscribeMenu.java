/*
 * Four-slot BaseMenu whose get() map holds keys 0 to 3, the slots UpdateInscribeProcedure reads;
 * its one row puts the player's inventory at y 49.
 */
package net.zenlavio.crafttweakergui.world.inventory;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.zenlavio.crafttweakergui.init.CrafttweakerGuiModMenus;

public class InscribeMenu extends BaseMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public InscribeMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CrafttweakerGuiModMenus.INSCRIBE, id, inv, extraData, 4);
	}
}
