// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.util.text;

import net.minecraft.util.text.event.ClickEvent;

public abstract class TextComponent implements IFormattableTextComponent {
	public ClickEvent clickEvent;

	@Override
	public String toString() {
		return clickEvent == null ? getString() : getString() + " <" + clickEvent.action() + " " + clickEvent.value() + ">";
	}
}
