// Stand-in for Minecraft/Forge 1.18.2 (not the real game): the font; it records each string it draws, with its place, instead of drawing it.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;

public class Font {
	public record Drawn(String text, int x, int y) {
	}

	public final List<Drawn> drawn = new ArrayList<>();

	public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
		drawn.add(new Drawn(text, (int) (x + poseStack.x), (int) (y + poseStack.y)));
		return text.length() * 6;
	}
}
