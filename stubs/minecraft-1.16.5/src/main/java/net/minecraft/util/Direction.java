// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.util;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
