// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.IGuiEventListener;
import net.minecraft.util.text.ITextComponent;

public abstract class Widget extends AbstractGui implements IGuiEventListener {
	private final ITextComponent message;
	protected boolean focused;
	/** Set when the widget was drawn in the screen's last render. */
	public boolean drawn;

	public Widget(int x, int y, int width, int height, ITextComponent title) {
		this.message = title;
	}

	public ITextComponent getMessage() {
		return message;
	}

	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		drawn = true;
	}

	public boolean func_230999_j_() {
		return focused;
	}

	public void setFocused(boolean focused) {
		this.focused = focused;
	}
}
