// Stand-in for Minecraft/Forge 1.18.2 (not the real game): a player's inventory: 36 slots (0-8 the hotbar), empty at first.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final Player f_35978_;
	private final ItemStack[] items = new ItemStack[36];

	public Inventory(Player player) {
		this.f_35978_ = player;
		Arrays.fill(items, ItemStack.f_41583_);
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return items[slot];
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		items[slot] = stack;
	}

	@Override
	public ItemStack m_7407_(int slot, int amount) {
		return items[slot].m_41620_(amount);
	}

	/** Moves the stack into the first free slot, leaving the given stack empty; with no slot free it stays where it was. */
	public void m_150079_(ItemStack stack) {
		for (int i = 0; i < items.length && !stack.m_41619_(); i++)
			if (items[i].m_41619_())
				items[i] = stack.m_41620_(stack.m_41613_());
	}

	/** The non-empty slots, by slot number, as the player's saved data holds them. */
	public CompoundTag save() {
		CompoundTag tag = new CompoundTag();
		for (int i = 0; i < items.length; i++)
			if (!items[i].m_41619_())
				tag.m_128365_(String.valueOf(i), items[i].m_41739_(new CompoundTag()));
		return tag;
	}
}
