/*
 * Two-slot BaseMenu, so its get() map holds slots 0 and 1; the player's inventory follows at y 49,
 * and guistate is static.
 */
package net.zenlavio.crafttweakergui.world.inventory;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.zenlavio.crafttweakergui.init.CrafttweakerGuiModMenus;

public class SmokingMenu extends BaseMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public SmokingMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CrafttweakerGuiModMenus.SMOKING, id, inv, extraData, 2);
	}
}
