// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.client.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

public abstract class AbstractClientPlayerEntity extends PlayerEntity {
	protected AbstractClientPlayerEntity(World world, String name) {
		super(world, name);
	}
}
