// Stand-in for brigadier (Minecraft 1.16.5): only what the mod and the host call.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.LiteralCommandNode;

/** Literal commands without arguments; a literal registered again replaces the earlier node. */
public class CommandDispatcher<S> {
	private final Map<String, LiteralCommandNode<S>> roots = new LinkedHashMap<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		roots.put(node.literal, node);
		return node;
	}

	/** A command the source may not use is unknown to it, as in the game. */
	public int execute(String input, S source) throws CommandSyntaxException {
		LiteralCommandNode<S> node = roots.get(input.trim());
		if (node == null || !node.requirement.test(source) || node.command == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.command.run(new CommandContext<>(source));
	}
}
