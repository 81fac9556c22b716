/*
 * Sends the fixed text "Message" through m_5661_, with true as its second argument, to a Player
 * entity whose f_19853_.m_5776_() returns false; a null or non-player entity gets nothing.
 */
package net.zenlavio.crafttweakergui.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class GdsgsgProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ItemStack slot1 = ItemStack.f_41583_;
		ItemStack slot2 = ItemStack.f_41583_;
		ItemStack slot3 = ItemStack.f_41583_;
		ItemStack slot4 = ItemStack.f_41583_;
		ItemStack slot5 = ItemStack.f_41583_;
		ItemStack slot6 = ItemStack.f_41583_;
		ItemStack slot7 = ItemStack.f_41583_;
		ItemStack slot8 = ItemStack.f_41583_;
		ItemStack slot9 = ItemStack.f_41583_;
		ItemStack output = ItemStack.f_41583_;
		String scriptname = "";
		String item_1 = "";
		String item_2 = "";
		String item_3 = "";
		String item_4 = "";
		String item_5 = "";
		String item_6 = "";
		String item_7 = "";
		String item_8 = "";
		String item_9 = "";
		String item_10 = "";
		boolean fasfs = false;
		
		// The pattern match both checks the type and binds _player, so any entity that is not a
		// Player passes through without a message.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("Message"), (true));
		
}
}
