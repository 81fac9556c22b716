// Stand-in for Minecraft/Forge 1.18.2 (not the real game): a box that is ticked or not.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class Checkbox extends AbstractWidget {
	private boolean selected;

	public Checkbox(int x, int y, int width, int height, Component message, boolean selected) {
		super(x, y, width, height, message);
		this.selected = selected;
	}

	public void m_5691_() {
		selected = !selected;
	}

	public boolean m_93840_() {
		return selected;
	}

	@Override
	protected void m_6303_(PoseStack poseStack) {
		// The label is drawn 6 below the top at any height, where the game places it at (height -
		// 8) / 2.
		Minecraft.m_91087_().f_91062_.m_92883_(poseStack, m_6035_().getString(), f_93620_ + 24, f_93621_ + 6, 0xE0E0E0);
	}
}
