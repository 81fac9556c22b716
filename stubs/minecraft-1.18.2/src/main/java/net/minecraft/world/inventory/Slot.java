// Stand-in for Minecraft/Forge 1.18.2 (not the real game): one slot of a menu; the stack it shows is kept by its subclass (see SlotItemHandler).
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class Slot {
	public int f_40219_;

	public Slot(Container container, int slot, int x, int y) {
	}

	public abstract ItemStack m_7993_();

	public abstract void m_5852_(ItemStack stack);

	public abstract ItemStack m_6201_(int amount);

	public void m_6654_() {
	}

	public void m_142406_(Player player, ItemStack taken) {
		m_6654_();
	}
}
