// Stand-in for Minecraft/Forge 1.18.2 (not the real game): something a screen draws each frame.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

public interface Widget {
	void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick);
}
