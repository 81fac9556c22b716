// Stand-in for Forge 36 (Minecraft 1.16.5): only what the mod and the host call.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
	public static class KeyInputEvent extends InputEvent {
		private final int key, action;

		public KeyInputEvent(int key, int action) {
			this.key = key;
			this.action = action;
		}

		public int getKey() {
			return key;
		}

		/** 1 is a press. */
		public int getAction() {
			return action;
		}
	}
}
