// Stand-in for Minecraft/Forge 1.18.2 (not the real game): the keyboard.
package net.minecraft.client;

public class KeyboardHandler {
	/** Held keys repeat in a screen; no key is held in this stand-in. */
	public void m_90926_(boolean repeats) {
	}
}
