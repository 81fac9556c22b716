// Stand-in for Minecraft/Forge 1.18.2 (not the real game): client or server.
package net.minecraftforge.fml;

public enum LogicalSide {
	CLIENT, SERVER;

	public boolean isServer() {
		return this == SERVER;
	}
}
