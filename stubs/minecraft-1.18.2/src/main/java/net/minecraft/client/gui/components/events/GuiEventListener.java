// Stand-in for Minecraft/Forge 1.18.2 (not the real game): something that takes keys.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
	default boolean m_7933_(int keyCode, int scanCode, int modifiers) {
		return false;
	}
}
