// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.client.util;

public class InputMappings {
	/** A key, by its GLFW key code. */
	public static final class Input {
		private final int keyCode;

		public Input(int keyCode) {
			this.keyCode = keyCode;
		}

		public int func_197937_c() {
			return keyCode;
		}
	}
}
