// Stand-in for Minecraft/Forge 1.18.2 (not the real game): the six directions.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
