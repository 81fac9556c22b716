// Stand-in for Forge 36 (Minecraft 1.16.5): only what the mod and the host call.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
	public static class KeyInputEvent extends InputEvent {
		private final int key, scanCode, action, modifiers;

		public KeyInputEvent(int key, int scanCode, int action, int modifiers) {
			this.key = key;
			this.scanCode = scanCode;
			this.action = action;
			this.modifiers = modifiers;
		}

		public int getKey() {
			return key;
		}

		public int getScanCode() {
			return scanCode;
		}

		/** 1 is a press. */
		public int getAction() {
			return action;
		}

		public int getModifiers() {
			return modifiers;
		}
	}
}
