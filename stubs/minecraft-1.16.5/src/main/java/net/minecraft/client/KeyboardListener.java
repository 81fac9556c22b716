// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.client;

import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

public class KeyboardListener {
	public void func_197967_a(boolean repeatEvents) {
	}

	/** A key press goes to the open screen, then the key input event follows, which the key bindings' handlers read. */
	public void onKeyEvent(Minecraft minecraft, int key) {
		if (minecraft.field_71462_r != null)
			minecraft.field_71462_r.func_231046_a_(key, 0, 0);
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(key, 1));
	}
}
