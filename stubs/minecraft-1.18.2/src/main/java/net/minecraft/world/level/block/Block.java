// Stand-in for Minecraft/Forge 1.18.2 (not the real game): a block kind; its item is the item of the same id, air when there is none.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
	public Block(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public Item m_5456_() {
		Item item = ForgeRegistries.ITEMS.getValue(getRegistryName());
		return item == null ? Items.AIR : item;
	}
}
