// Stand-in for Minecraft/Forge 1.18.2 (not the real game): one slot of a menu, showing one place of a container (see SlotItemHandler for the mod's own slots).
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
	private final Container container;
	private final int slot;
	public int f_40219_;

	public Slot(Container container, int slot, int x, int y) {
		this.container = container;
		this.slot = slot;
	}

	public ItemStack m_7993_() {
		return container.m_8020_(slot);
	}

	public void m_5852_(ItemStack stack) {
		container.m_6836_(slot, stack);
		m_6654_();
	}

	public ItemStack m_6201_(int amount) {
		return container.m_7407_(slot, amount);
	}

	public void m_6654_() {
	}

	public void m_142406_(Player player, ItemStack taken) {
		m_6654_();
	}
}
