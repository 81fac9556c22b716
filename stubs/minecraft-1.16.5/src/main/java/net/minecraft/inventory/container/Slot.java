// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.inventory.container;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** A place in a container, showing one place of an inventory (see SlotItemHandler for the mod's own slots). */
public class Slot {
	private final IInventory inventory;
	private final int index;
	public int field_75222_d;

	public Slot(IInventory inventory, int index, int x, int y) {
		this.inventory = inventory;
		this.index = index;
	}

	public ItemStack func_75211_c() {
		return inventory.func_70301_a(index);
	}

	public void func_75215_d(ItemStack stack) {
		inventory.func_70299_a(index, stack);
	}
}
