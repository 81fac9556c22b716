/*
 * Ten-slot BaseMenu laid out in two rows, since (10 + 8) / 9 = 2, which leaves the player's
 * inventory at y 67. Each slot change is sent as a ShapelessTableVanillaSlotMessage.
 */
package net.zenlavio.crafttweakergui.world.inventory;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.zenlavio.crafttweakergui.CrafttweakerGuiMod;
import net.zenlavio.crafttweakergui.init.CrafttweakerGuiModMenus;
import net.zenlavio.crafttweakergui.network.ShapelessTableVanillaSlotMessage;

public class ShapelessTableVanillaMenu extends BaseMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public ShapelessTableVanillaMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CrafttweakerGuiModMenus.SHAPELESS_TABLE_VANILLA, id, inv, extraData, 10);
	}

	@Override
	protected void slotChanged(int slotid, int ctype, int meta) {
		// meta is always 0 from BaseMenu's hooks, while ctype is 0 from m_6654_ and 1 from
		// m_142406_. The server copy and the local handleSlotAction get identical arguments.
		if (this.world != null && this.world.m_5776_()) {
			CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new ShapelessTableVanillaSlotMessage(slotid, x, y, z, ctype, meta));
			ShapelessTableVanillaSlotMessage.handleSlotAction(entity, slotid, ctype, meta, x, y, z);
		}
	}
}
