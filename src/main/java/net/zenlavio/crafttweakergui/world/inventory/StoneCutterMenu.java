/*
 * Two-slot BaseMenu whose item handler holds two stacks; with no slotChanged override, slot edits
 * send no message.
 */
package net.zenlavio.crafttweakergui.world.inventory;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.zenlavio.crafttweakergui.init.CrafttweakerGuiModMenus;

public class StoneCutterMenu extends BaseMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public StoneCutterMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CrafttweakerGuiModMenus.STONE_CUTTER, id, inv, extraData, 2);
	}
}
