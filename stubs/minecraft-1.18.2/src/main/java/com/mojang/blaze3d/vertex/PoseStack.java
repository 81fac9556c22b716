// Stand-in for Minecraft/Forge 1.18.2 (not the real game): the drawing offset that screens pass around.
package com.mojang.blaze3d.vertex;

public class PoseStack {
	public float x, y;

	public void translate(float dx, float dy) {
		x += dx;
		y += dy;
	}
}
