/*
 * Slotless BaseMenu: with zero slots the row count (0 + 8) / 9 is 0, so the player's inventory
 * starts at y 31.
 */
package net.zenlavio.crafttweakergui.world.inventory;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.zenlavio.crafttweakergui.init.CrafttweakerGuiModMenus;

public class AvaritiaMenuMenu extends BaseMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public AvaritiaMenuMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CrafttweakerGuiModMenus.AVARITIA_MENU, id, inv, extraData, 0);
	}
}
