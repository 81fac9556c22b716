/*
 * Two-slot BaseMenu: slots 0 and 1 sit at x 8 and 26 in one row, and the player's inventory starts
 * at y 49 (31 + 18 × 1).
 */
package net.zenlavio.crafttweakergui.world.inventory;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.zenlavio.crafttweakergui.init.CrafttweakerGuiModMenus;

public class AvaritiaCompressorMenu extends BaseMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public AvaritiaCompressorMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CrafttweakerGuiModMenus.AVARITIA_COMPRESSOR, id, inv, extraData, 2);
	}
}
