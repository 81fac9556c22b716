// Stand-in for Forge 36 (Minecraft 1.16.5): only what the mod and the host call.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandler {
	ItemStack getStackInSlot(int slot);

	void setStackInSlot(int slot, ItemStack stack);

	int getSlots();

	/** Takes up to amount from the slot; taking the whole stack hands over that stack itself. */
	ItemStack extractItem(int slot, int amount, boolean simulate);
}
