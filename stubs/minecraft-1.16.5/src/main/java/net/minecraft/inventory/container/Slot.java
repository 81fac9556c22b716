// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** A place in a container; the stack it shows is kept by its subclass (see SlotItemHandler). */
public class Slot {
	public final int xPos, yPos;
	public int field_75222_d;

	public Slot(IInventory inventory, int index, int x, int y) {
		this.xPos = x;
		this.yPos = y;
	}

	public ItemStack func_75211_c() {
		return ItemStack.field_190927_a;
	}

	public void func_75215_d(ItemStack stack) {
		func_75218_e();
	}

	public void func_75218_e() {
	}

	public ItemStack func_190901_a(PlayerEntity player, ItemStack stack) {
		func_75218_e();
		return stack;
	}
}
