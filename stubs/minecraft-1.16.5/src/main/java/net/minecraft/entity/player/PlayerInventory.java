// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

/** A player's inventory: 36 slots (0-8 the hotbar), empty at first. */
public class PlayerInventory implements IInventory {
	public final PlayerEntity field_70458_d;
	private final ItemStack[] items = new ItemStack[36];

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
		Arrays.fill(items, ItemStack.field_190927_a);
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return items[index];
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		items[index] = stack;
	}

	/** Puts the stack into the first free slot; with no slot free it is lost. */
	public void func_191975_a(World world, ItemStack stack) {
		for (int i = 0; i < items.length; i++)
			if (items[i].func_190926_b()) {
				items[i] = stack;
				return;
			}
	}

	/** The non-empty slots, by slot number, as the player's saved data holds them. */
	public CompoundNBT save() {
		CompoundNBT nbt = new CompoundNBT();
		for (int i = 0; i < items.length; i++)
			if (!items[i].func_190926_b())
				nbt.func_218657_a(String.valueOf(i), items[i].func_77955_b(new CompoundNBT()));
		return nbt;
	}
}
