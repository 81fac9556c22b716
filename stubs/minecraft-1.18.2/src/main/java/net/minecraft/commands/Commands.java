// Stand-in for Minecraft/Forge 1.18.2 (not the real game): the game's commands that a player or a mod can run: tellraw, kill, data get, and dimension travel.
package net.minecraft.commands;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/**
 * Runs only four commands, chosen by the first word after splitting on spaces, unlike the game,
 * which parses commands with Brigadier; any RuntimeException becomes an error message to the
 * source and a result of 0.
 */
public class Commands {
	public int m_82117_(CommandSourceStack source, String command) {
		String[] words = command.split(" ");
		MinecraftServer server = source.m_81377_();
		ServerPlayer player = server.player();
		try {
			switch (words[0]) {
				case "tellraw" -> {
					need(source, 2, words.length >= 3 && target(words[1], player) != null, "tellraw <target> <message>");
					JsonElement json = JsonParser.parseString(command.split(" ", 3)[2]);
					TextComponent text = new TextComponent(json.isJsonObject() ? json.getAsJsonObject().get("text").getAsString() : json.getAsString());
					if (json.isJsonObject() && json.getAsJsonObject().has("clickEvent")) {
						JsonObject click = json.getAsJsonObject().getAsJsonObject("clickEvent");
						text.clickEvent = new ClickEvent(click.get("action").getAsString(), click.get("value").getAsString());
					}
					player.m_5661_(text, false);
				}
				case "kill" -> {
					need(source, 2, words.length == 1 || target(words[1], player) != null, "kill [target]");
					server.respawn(true);
				}
				case "dimension" -> {
					need(source, 2, words.length == 2 && words[1].matches("(minecraft:)?(overworld|the_nether|the_end)"), "dimension overworld|the_nether|the_end");
					server.changeDimension(words[1].contains(":") ? words[1] : "minecraft:" + words[1]);
				}
				case "data" -> {
					need(source, 2, words.length == 4 && words[1].equals("get") && words[2].equals("entity") && target(words[3], player) != null,
							"data get entity <target>");
					source.sendSuccess(player.name + " has the following entity data: " + server.playerData());
				}
				default -> throw new IllegalArgumentException("Unknown command: " + words[0]);
			}
			return 1;
		} catch (RuntimeException e) {
			source.m_81352_(new TextComponent(e.getMessage()));
			return 0;
		}
	}

	private static ServerPlayer target(String selector, ServerPlayer player) {
		return selector.matches("@[psa]|" + player.name) ? player : null;
	}

	private static void need(CommandSourceStack source, int level, boolean wellFormed, String usage) {
		if (source.permission < level)
			throw new IllegalArgumentException("You do not have permission to use this command");
		if (!wellFormed)
			throw new IllegalArgumentException("Usage: /" + usage);
	}
}
