// Stand-in for Minecraft/Forge 1.18.2 (not the real game): a side of a block (the mod passes none).
package net.minecraft.core;

public enum Direction {
	}
