// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class Commands {
	private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

	/** The game's own /kill (the player dies and respawns), then the mods' commands. */
	public Commands(MinecraftServer server) {
		dispatcher.register(LiteralArgumentBuilder.<CommandSource>literal("kill").requires(s -> s.func_197034_c(2)).executes(context -> {
			if (!(context.getSource().func_197022_f() instanceof ServerPlayerEntity))
				throw new CommandSyntaxException("Only a player can be killed here");
			context.getSource().sendFeedback(new StringTextComponent("Killed " + ((ServerPlayerEntity) context.getSource().func_197022_f()).name));
			server.respawn(false);
			return 1;
		}));
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	public int func_197059_a(CommandSource source, String command) {
		try {
			return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
		} catch (CommandSyntaxException e) {
			source.sendFeedback(new StringTextComponent(e.getMessage()));
			return 0;
		}
	}
}
