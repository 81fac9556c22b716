// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.inventory.container;

import net.minecraft.item.ItemStack;

/** A place in a container; the stack it shows is kept by its subclass (see SlotItemHandler). */
public abstract class Slot {
	public int field_75222_d;

	public abstract ItemStack func_75211_c();

	public abstract void func_75215_d(ItemStack stack);
}
