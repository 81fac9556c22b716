// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/** Places a slot can show, such as the player's inventory; the mod's own slots show an item handler instead. */
public interface IInventory {
	ItemStack func_70301_a(int index);

	void func_70299_a(int index, ItemStack stack);
}
