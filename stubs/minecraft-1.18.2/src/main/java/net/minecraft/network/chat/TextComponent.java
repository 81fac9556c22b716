// Stand-in for Minecraft/Forge 1.18.2 (not the real game): a plain chat text, optionally clickable.
package net.minecraft.network.chat;

public class TextComponent implements Component {
	private final String text;
	public ClickEvent clickEvent;

	public TextComponent(String text) {
		this.text = text;
	}

	@Override
	public String getString() {
		return text;
	}

	@Override
	public String toString() {
		return clickEvent == null ? text : text + " <" + clickEvent.action() + " " + clickEvent.value() + ">";
	}
}
