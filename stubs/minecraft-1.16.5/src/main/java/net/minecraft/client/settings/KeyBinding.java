// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.client.settings;

public class KeyBinding {
	private final int keyCode;

	public KeyBinding(String description, int keyCode, String category) {
		this.keyCode = keyCode;
	}

	public int getKeyCode() {
		return keyCode;
	}

}
