// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.command.Commands;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.loading.FMLPaths;

/** The integrated server: the overworld, the End and the one player. */
public class MinecraftServer {
	public final ServerWorld overworld = new ServerWorld(this, "minecraft:overworld");
	public final ServerWorld end = new ServerWorld(this, "minecraft:the_end");
	private final Commands commands = new Commands(this);
	public ServerPlayerEntity player;
	private boolean inEnd;

	public MinecraftServer() {
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(overworld));
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(end));
	}

	public Commands func_195571_aL() {
		return commands;
	}

	private static Path playerFile(String name) {
		return FMLPaths.GAMEDIR.get().resolve("saves/world/playerdata/" + name + ".json");
	}

	/** The player is made (capabilities attached), its saved data read, the client joins, then the login event. */
	public void login(String name, int permissionLevel) throws IOException {
		player = new ServerPlayerEntity(this, overworld, name, permissionLevel);
		if (Files.exists(playerFile(name)))
			player.deserializeCaps(CompoundNBT.parse(Files.readString(playerFile(name), StandardCharsets.UTF_8)).func_74775_l("ForgeCaps"));
		Minecraft.func_71410_x().joinWorld(name);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** After death, or on leaving the End (conqueredEnd), a new player entity replaces the old one. */
	public void respawn(boolean conqueredEnd) {
		ServerPlayerEntity original = player;
		player = new ServerPlayerEntity(this, overworld, original.name, original.getPermissionLevel());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, original, !conqueredEnd));
		Minecraft.func_71410_x().joinWorld(player.name);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
	}

	/** The player travels; leaving the End for the overworld replaces the player, as the game does. */
	public void changeDimension(boolean toEnd) {
		if (inEnd && !toEnd)
			respawn(true);
		else
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
		inEnd = toEnd;
	}

	public void save() throws IOException {
		CompoundNBT data = new CompoundNBT();
		data.func_218657_a("ForgeCaps", player.serializeCaps());
		data.func_218657_a("Inventory", player.field_71071_by.save());
		Files.createDirectories(playerFile(player.name).getParent());
		Files.writeString(playerFile(player.name), data.toString(), StandardCharsets.UTF_8);
	}
}
