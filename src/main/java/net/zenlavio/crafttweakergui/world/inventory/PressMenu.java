/*
 * Four-slot BaseMenu with the same count and layout as InscribeMenu: keys 0 to 3 along one row at
 * x 8 to 62, and the player's inventory from y 49.
 */
package net.zenlavio.crafttweakergui.world.inventory;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.zenlavio.crafttweakergui.init.CrafttweakerGuiModMenus;

public class PressMenu extends BaseMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public PressMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CrafttweakerGuiModMenus.PRESS, id, inv, extraData, 4);
	}
}
