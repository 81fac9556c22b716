// Stand-in for Forge 36 (Minecraft 1.16.5): only what the mod and the host call.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
	/** Nothing to keep: a key press reaches the binding's handler through InputEvent.KeyInputEvent. */
	public static void registerKeyBinding(KeyBinding key) {
	}
}
