// Stand-in for Forge 36 (Minecraft 1.16.5): only what the mod and the host call.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
	protected final ItemStack[] stacks;

	public ItemStackHandler(int size) {
		stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.field_190927_a);
	}

	@Override
	public ItemStack getStackInSlot(int slot) {
		return stacks[slot];
	}

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		stacks[slot] = stack;
	}

	@Override
	public int getSlots() {
		return stacks.length;
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = stacks[slot];
		if (amount < existing.func_190916_E()) {
			if (!simulate)
				stacks[slot] = new ItemStack(existing.func_77973_b(), existing.func_190916_E() - amount);
			return new ItemStack(existing.func_77973_b(), amount);
		}
		if (!simulate)
			stacks[slot] = ItemStack.field_190927_a;
		// When the whole stack is taken in a simulation, this stub returns the stored stack
		// itself, where Forge returns a copy.
		return existing;
	}
}
