// Stand-in for Minecraft/Forge 1.18.2 (not the real game): one slot of a menu: holds a stack and tells when it changes.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
	public int f_40219_;
	private ItemStack stack = ItemStack.f_41583_;

	public ItemStack m_7993_() {
		return stack;
	}

	public void m_5852_(ItemStack stack) {
		this.stack = stack;
		m_6654_();
	}

	public void m_6654_() {
	}

	public ItemStack m_6201_(int amount) {
		ItemStack taken = stack.m_41620_(amount);
		if (stack.m_41619_())
			stack = ItemStack.f_41583_;
		return taken;
	}

	public void m_142406_(Player player, ItemStack taken) {
		m_6654_();
	}
}
