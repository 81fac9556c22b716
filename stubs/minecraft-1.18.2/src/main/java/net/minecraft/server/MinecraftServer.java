// Stand-in for Minecraft/Forge 1.18.2 (not the real game): the integrated server: its world, its one player, commands, respawn and dimension travel.
package net.minecraft.server;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Runs one player in one level and tracks its dimension only as an id string. Unlike the game,
 * which saves compressed player data under the player's UUID in the world folder, it saves
 * uncompressed data under the player's name in the game directory.
 */
public class MinecraftServer {
	public final Level level = new Level(false, this);
	private final Commands commands = new Commands();
	private ServerPlayer player;
	public String dimension = "minecraft:overworld";

	public Commands m_129892_() {
		return commands;
	}

	public ServerPlayer player() {
		return player;
	}

	private Path playerFile(String name) {
		return FMLPaths.GAMEDIR.get().resolve("playerdata").resolve(name + ".dat");
	}

	/** Makes the player on both sides, loads its saved data and posts the login. */
	public void login(String name) throws IOException {
		player = new ServerPlayer(this, level, name, 4);
		if (Files.exists(playerFile(name)))
			try (DataInputStream in = new DataInputStream(Files.newInputStream(playerFile(name)))) {
				player.deserializeCaps(CompoundTag.read(in).m_128469_("ForgeCaps"));
			}
		Minecraft.m_91087_().f_91074_ = new LocalPlayer(Minecraft.m_91087_().level, name);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	public CompoundTag playerData() {
		CompoundTag tag = new CompoundTag();
		tag.m_128365_("ForgeCaps", player.serializeCaps());
		tag.m_128365_("Inventory", player.m_150109_().save());
		return tag;
	}

	public void save() throws IOException {
		Files.createDirectories(playerFile(player.name).getParent());
		try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(playerFile(player.name)))) {
			playerData().write(out);
		}
	}

	/** A new player replaces the old one on both sides: after a death, or on leaving the End. */
	public void respawn(boolean wasDeath) {
		ServerPlayer old = player;
		old.m_6915_();
		old.invalidateCaps();
		ServerPlayer fresh = new ServerPlayer(this, level, old.name, old.permissionLevel);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(fresh, old, wasDeath));
		player = fresh;
		dimension = "minecraft:overworld";
		Minecraft.m_91087_().f_91074_ = new LocalPlayer(Minecraft.m_91087_().level, old.name);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(fresh));
	}

	public void changeDimension(String to) {
		if (dimension.equals("minecraft:the_end") && to.equals("minecraft:overworld")) {
			respawn(false);
			return;
		}
		dimension = to;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
	}
}
