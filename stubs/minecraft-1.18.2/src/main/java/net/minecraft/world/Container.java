// Stand-in for Minecraft/Forge 1.18.2 (not the real game): an inventory a slot can show, such as the player's; the mod's own slots show an item handler instead.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	ItemStack m_8020_(int slot);

	void m_6836_(int slot, ItemStack stack);

	ItemStack m_7407_(int slot, int amount);
}
