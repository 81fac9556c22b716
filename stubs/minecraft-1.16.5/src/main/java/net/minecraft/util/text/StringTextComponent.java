// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.util.text;

import net.minecraft.util.text.event.ClickEvent;

public class StringTextComponent implements ITextComponent {
	private final String text;
	public ClickEvent clickEvent;

	public StringTextComponent(String text) {
		this.text = text;
	}

	@Override
	public String getString() {
		return text;
	}

	@Override
	public String toString() {
		return clickEvent == null ? getString() : getString() + " <" + clickEvent.action() + " " + clickEvent.value() + ">";
	}
}
