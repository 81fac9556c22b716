// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.command;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.event.ClickEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class Commands {
	private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();
	private final MinecraftServer server;

	/** The game's own /kill (the player dies and respawns), then the mods' commands. */
	public Commands(MinecraftServer server) {
		this.server = server;
		dispatcher.register(LiteralArgumentBuilder.<CommandSource>literal("kill").requires(s -> s.func_197034_c(2)).executes(context -> {
			if (!(context.getSource().func_197022_f() instanceof ServerPlayerEntity))
				throw new CommandSyntaxException("Only a player can be killed here");
			context.getSource().sendFeedback(new StringTextComponent("Killed " + ((ServerPlayerEntity) context.getSource().func_197022_f()).name));
			// Unlike the game's /kill, no death takes place: the player is replaced at once
			// through respawn.
			server.respawn(false);
			return 1;
		}));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	public int func_197059_a(CommandSource source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		try {
			if (line.startsWith("tellraw "))
				return tellraw(source, line.split(" ", 3));
			if (line.startsWith("dimension "))
				return dimension(source, line.split(" "));
			return dispatcher.execute(line, source);
		} catch (CommandSyntaxException e) {
			source.sendFeedback(new StringTextComponent(e.getMessage()));
			return 0;
		}
	}

	/** Travel to the End or back: /dimension the_end|overworld (leaving the End replaces the player). */
	private int dimension(CommandSource source, String[] words) throws CommandSyntaxException {
		if (!source.func_197034_c(2) || words.length != 2 || !words[1].matches("(minecraft:)?(overworld|the_end)"))
			throw new CommandSyntaxException("Unknown or incomplete command: " + String.join(" ", words));
		server.changeDimension(words[1].endsWith("the_end"));
		return 1;
	}

	/** The game's own /tellraw <target> <JSON text>: the text, with its click event, goes to the one player. */
	private int tellraw(CommandSource source, String[] words) throws CommandSyntaxException {
		if (!source.func_197034_c(2) || words.length < 3)
			throw new CommandSyntaxException("Unknown or incomplete command: " + String.join(" ", words));
		JsonObject json = JsonParser.parseString(words[2]).getAsJsonObject();
		StringTextComponent text = new StringTextComponent(json.get("text").getAsString());
		if (json.has("clickEvent"))
			text.clickEvent = new ClickEvent(json.getAsJsonObject("clickEvent").get("action").getAsString(),
					json.getAsJsonObject("clickEvent").get("value").getAsString());
		// The target word is ignored and the text always goes to the server's one player, whereas
		// the game resolves the target selector.
		server.player.func_146105_b(text, false);
		return 1;
	}
}
