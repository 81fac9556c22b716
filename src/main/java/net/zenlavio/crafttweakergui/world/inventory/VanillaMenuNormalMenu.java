/*
 * Slotless BaseMenu built like VanillaMenuMenu but under its own menu type, VANILLA_MENU_NORMAL;
 * guistate is a separate static map for this class.
 */
package net.zenlavio.crafttweakergui.world.inventory;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.zenlavio.crafttweakergui.init.CrafttweakerGuiModMenus;

public class VanillaMenuNormalMenu extends BaseMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public VanillaMenuNormalMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CrafttweakerGuiModMenus.VANILLA_MENU_NORMAL, id, inv, extraData, 0);
	}
}
