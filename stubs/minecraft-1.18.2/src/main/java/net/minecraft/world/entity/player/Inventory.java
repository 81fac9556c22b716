// Stand-in for Minecraft/Forge 1.18.2 (not the real game): a player's inventory.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.player.Player;

public class Inventory {
	public final Player f_35978_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}
}
