// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.client.gui.widget;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

public class TextFieldWidget extends Widget {
	private String text = "";
	private int maxLength = 32;
	private int cursor;
	private String suggestion;

	public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent title) {
		super(x, y, width, height, title);
	}

	public String func_146179_b() {
		return text;
	}

	public void setText(String text) {
		this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
		func_146190_e(this.text.length());
	}

	/** Inserts at the cursor, as far as the maximum length allows. */
	public void func_146191_b(String insert) {
		// There is no character filtering or replacement of selected text here, unlike the game's
		// field.
		String joined = text.substring(0, cursor) + insert;
		joined = joined.length() > maxLength ? joined.substring(0, maxLength) : joined;
		int end = joined.length();
		text = joined + text.substring(cursor);
		text = text.length() > maxLength ? text.substring(0, maxLength) : text;
		func_146190_e(end);
	}

	public void func_146190_e(int pos) {
		cursor = Math.max(0, Math.min(text.length(), pos));
	}

	public void func_195612_c(String suggestion) {
		this.suggestion = suggestion;
	}

	public String getSuggestion() {
		return suggestion;
	}

	public void func_146203_f(int length) {
		maxLength = length;
		if (text.length() > length)
			setText(text);
	}

	public void func_146178_a() {
	}

	/** Backspace (259) deletes the character before the cursor. */
	@Override
	public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
		// Only Backspace is handled; the game's field also handles Delete, the arrows, Home, End
		// and clipboard keys.
		if (!focused || keyCode != 259 || cursor == 0)
			return false;
		text = text.substring(0, cursor - 1) + text.substring(cursor);
		func_146190_e(cursor - 1);
		return true;
	}
}
