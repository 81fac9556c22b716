// Stand-in for Minecraft/Forge 1.18.2 (not the real game): the two kinds of game program.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
