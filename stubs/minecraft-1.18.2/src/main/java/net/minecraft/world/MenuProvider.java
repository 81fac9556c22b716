// Stand-in for Minecraft/Forge 1.18.2 (not the real game): what opens a menu on the server: its title and its server-side menu.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public interface MenuProvider {
	Component m_5446_();

	AbstractContainerMenu m_7208_(int windowId, Inventory inventory, Player player);
}
