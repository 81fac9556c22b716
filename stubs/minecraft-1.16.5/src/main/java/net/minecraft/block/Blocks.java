// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.block;

import net.minecraft.item.ItemStack;

public class Blocks {
	public static final Block field_150350_a = new Block(ItemStack.field_190927_a.func_77973_b());
}
