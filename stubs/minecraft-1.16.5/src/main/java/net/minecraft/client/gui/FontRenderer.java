// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

/** Draws nothing: records each string with its position, so the host can print it. */
public class FontRenderer {
	public final List<String> drawn = new ArrayList<>();

	public int func_238421_b_(MatrixStack ms, String text, float x, float y, int color) {
		drawn.add("\"" + text + "\" @" + (int) x + "," + (int) y);
		return text.length() * 6;
	}
}
