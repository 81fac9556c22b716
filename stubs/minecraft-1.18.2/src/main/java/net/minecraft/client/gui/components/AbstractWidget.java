// Stand-in for Minecraft/Forge 1.18.2 (not the real game): a widget with a place, a message and focus (its size is not kept); drawing it draws its message.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget extends GuiComponent implements Widget, GuiEventListener {
	public int f_93620_, f_93621_;
	private final Component message;
	public boolean f_93624_ = true;
	private boolean focused;
	/** Whether the last frame drew it. */
	public boolean drawn;

	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.f_93620_ = x;
		this.f_93621_ = y;
		this.message = message;
	}

	public Component m_6035_() {
		return message;
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
		if (f_93624_) {
			drawn = true;
			m_6303_(poseStack);
		}
	}

	protected void m_6303_(PoseStack poseStack) {
		Minecraft.m_91087_().f_91062_.m_92883_(poseStack, message.getString(), f_93620_ + 4, f_93621_ + 6, 0xFFFFFF);
	}

	public boolean m_93696_() {
		return focused;
	}

	public void setFocused(boolean focused) {
		this.focused = focused;
	}
}
