/*
 * Ten-slot BaseMenu: slots 0 to 8 fill the first row, and slot 9 starts the second at x 8, y 36,
 * putting the player's inventory at y 67.
 */
package net.zenlavio.crafttweakergui.world.inventory;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.zenlavio.crafttweakergui.CrafttweakerGuiMod;
import net.zenlavio.crafttweakergui.init.CrafttweakerGuiModMenus;
import net.zenlavio.crafttweakergui.network.FadsfafaSlotMessage;

public class FadsfafaMenu extends BaseMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public FadsfafaMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CrafttweakerGuiModMenus.FADSFAFA, id, inv, extraData, 10);
	}

	@Override
	protected void slotChanged(int slotid, int ctype, int meta) {
		// Gated on m_5776_, so the message is sent only from that side. The local handleSlotAction
		// call follows the send, with the same arguments.
		if (this.world != null && this.world.m_5776_()) {
			CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new FadsfafaSlotMessage(slotid, x, y, z, ctype, meta));
			FadsfafaSlotMessage.handleSlotAction(entity, slotid, ctype, meta, x, y, z);
		}
	}
}
