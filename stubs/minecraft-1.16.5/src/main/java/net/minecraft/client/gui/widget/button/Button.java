// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.client.gui.widget.button;

import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public class Button extends Widget {
	public interface IPressable {
		void onPress(Button button);
	}

	private final IPressable onPress;

	public Button(int x, int y, int width, int height, ITextComponent title, IPressable onPress) {
		super(x, y, width, height, title);
		this.onPress = onPress;
	}

	public void onPress() {
		onPress.onPress(this);
	}
}
