// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.entity;

import net.minecraft.command.CommandSource;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> {
	public World field_70170_p;
	public Vector3d position = new Vector3d(8.5, 64, 8.5);
	private final CompoundNBT persistentData = new CompoundNBT();

	/** Capabilities are attached as the entity is made. */
	protected Entity(World world) {
		this.field_70170_p = world;
		gatherCapabilities(Entity.class, this);
	}

	public Direction func_174811_aO() {
		// Always north here; the game derives the facing from the entity's rotation.
		return Direction.NORTH;
	}

	public int getPermissionLevel() {
		return 0;
	}

	public CommandSource func_195051_bN() {
		return new CommandSource(this, position, field_70170_p instanceof ServerWorld ? (ServerWorld) field_70170_p : null, getPermissionLevel(), false);
	}

	public CompoundNBT getPersistentData() {
		return persistentData;
	}
}
