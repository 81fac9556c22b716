// Stand-in for Minecraft 1.16.5 (blaze3d): nothing is rendered.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
