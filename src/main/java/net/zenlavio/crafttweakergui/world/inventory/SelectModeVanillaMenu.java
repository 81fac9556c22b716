/*
 * Slotless BaseMenu; its x, y and z come from the BlockPos that BaseMenu reads out of the
 * extra-data buffer; guistate is one static map for every instance.
 */
package net.zenlavio.crafttweakergui.world.inventory;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.zenlavio.crafttweakergui.init.CrafttweakerGuiModMenus;

public class SelectModeVanillaMenu extends BaseMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public SelectModeVanillaMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CrafttweakerGuiModMenus.SELECT_MODE_VANILLA, id, inv, extraData, 0);
	}
}
