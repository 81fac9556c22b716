// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;

public class Block implements IItemProvider {
	private final Item item;

	public Block(Item item) {
		this.item = item;
	}

	@Override
	public Item func_199767_j() {
		return item;
	}
}
