// Stand-in for Minecraft/Forge 1.18.2 (not the real game): what holds the stacks of a menu's slots.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
	ItemStack getStackInSlot(int slot);

	void setStackInSlot(int slot, ItemStack stack);

	int getSlots();

	/** Takes up to amount from the slot; taking the whole stack hands over that stack itself. */
	ItemStack extractItem(int slot, int amount, boolean simulate);
}
