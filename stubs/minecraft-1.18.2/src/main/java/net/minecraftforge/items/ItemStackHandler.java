// Stand-in for Minecraft/Forge 1.18.2 (not the real game): a fixed number of stacks, empty at first.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
	protected final ItemStack[] stacks;

	public ItemStackHandler(int size) {
		stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.f_41583_);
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
		if (amount < existing.m_41613_())
			return simulate ? new ItemStack(existing.m_41720_(), amount) : existing.m_41620_(amount);
		// Forge would copy on a simulated whole take and call onContentsChanged; this stub does
		// neither.
		if (!simulate)
			stacks[slot] = ItemStack.f_41583_;
		return existing;
	}
}
