// Stand-in for brigadier (Minecraft 1.16.5): only what the mod and the host call.
package com.mojang.brigadier.tree;

import java.util.function.Predicate;

import com.mojang.brigadier.Command;

public class LiteralCommandNode<S> {
	public final String literal;
	public final Predicate<S> requirement;
	public final Command<S> command;

	public LiteralCommandNode(String literal, Predicate<S> requirement, Command<S> command) {
		this.literal = literal;
		this.requirement = requirement;
		this.command = command;
	}
}
