// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.item;

import net.minecraft.util.IItemProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
	@Override
	public Item func_199767_j() {
		return this;
	}

	/** "minecraft:stone_slab" is shown as "Stone Slab". */
	public String getName() {
		StringBuilder name = new StringBuilder();
		for (String word : getRegistryName().getPath().split("_"))
			name.append(name.length() > 0 ? " " : "").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
		return name.toString();
	}
}
