// Stand-in for Forge 36 (Minecraft 1.16.5): only what the mod and the host call.
package net.minecraftforge.common.util;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.server.ServerWorld;

public class FakePlayer extends ServerPlayerEntity {
	public FakePlayer(ServerWorld world, String name) {
		super(world.func_73046_m(), world, name, 0);
	}
}
