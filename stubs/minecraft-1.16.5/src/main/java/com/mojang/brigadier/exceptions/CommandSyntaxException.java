// Stand-in for brigadier (Minecraft 1.16.5): only what the mod and the host call.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(String message) {
		super(message);
	}
}
