// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
	public static final List<KeyBinding> KEYBINDS = new ArrayList<>();
	private final String description;
	private final int keyCode;
	private final String category;

	public KeyBinding(String description, int keyCode, String category) {
		this.description = description;
		this.keyCode = keyCode;
		this.category = category;
	}

	public int getKeyCode() {
		return keyCode;
	}

}
