// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	protected LivingEntity(World world) {
		super(world);
	}
}
