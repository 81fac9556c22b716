// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.client.gui.widget.button;

import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public class CheckboxButton extends Widget {
	private boolean checked;

	public CheckboxButton(int x, int y, int width, int height, ITextComponent title, boolean checked) {
		super(x, y, width, height, title);
		this.checked = checked;
	}

	public void onPress() {
		checked = !checked;
	}

	public boolean func_212942_a() {
		return checked;
	}
}
