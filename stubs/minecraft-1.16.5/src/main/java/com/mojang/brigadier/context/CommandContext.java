// Stand-in for brigadier (Minecraft 1.16.5): only what the mod and the host call.
package com.mojang.brigadier.context;

public class CommandContext<S> {
	private final S source;

	public CommandContext(S source) {
		this.source = source;
	}

	public S getSource() {
		return source;
	}
}
