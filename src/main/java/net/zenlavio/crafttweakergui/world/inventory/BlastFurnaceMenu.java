/*
 * Two-slot BaseMenu: (2 + 8) / 9 gives one row, so the player's inventory sits at y 49 under slots
 * 0 and 1; guistate is static and shared.
 */
package net.zenlavio.crafttweakergui.world.inventory;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.zenlavio.crafttweakergui.init.CrafttweakerGuiModMenus;

public class BlastFurnaceMenu extends BaseMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public BlastFurnaceMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CrafttweakerGuiModMenus.BLAST_FURNACE, id, inv, extraData, 2);
	}
}
