/*
 * BaseMenu with 82 slots, nine per row over ten rows ((82 + 8) / 9). Slot 81 sits alone at x 8, y
 * 180, and the player's inventory starts at y 211. Slot changes are forwarded as
 * ExtremeCraftingSlotMessage.
 */
package net.zenlavio.crafttweakergui.world.inventory;

import java.util.HashMap;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.zenlavio.crafttweakergui.CrafttweakerGuiMod;
import net.zenlavio.crafttweakergui.init.CrafttweakerGuiModMenus;
import net.zenlavio.crafttweakergui.network.ExtremeCraftingSlotMessage;

public class ExtremeCraftingMenu extends BaseMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();

	public ExtremeCraftingMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(CrafttweakerGuiModMenus.EXTREME_CRAFTING, id, inv, extraData, 82);
	}

	@Override
	protected void slotChanged(int slotid, int ctype, int meta) {
		// Acts only when the world is set and m_5776_ is true. The change is sent to the server,
		// and the same handleSlotAction then runs locally, with ctype 0 or 1 from BaseMenu's slot
		// hooks.
		if (this.world != null && this.world.m_5776_()) {
			CrafttweakerGuiMod.PACKET_HANDLER.sendToServer(new ExtremeCraftingSlotMessage(slotid, x, y, z, ctype, meta));
			ExtremeCraftingSlotMessage.handleSlotAction(entity, slotid, ctype, meta, x, y, z);
		}
	}
}
