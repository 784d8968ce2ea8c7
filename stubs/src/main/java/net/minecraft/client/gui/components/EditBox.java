// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

/** A text field: its value, cursor and selection, a length limit and an optional grey suggestion. */
public class EditBox extends AbstractWidget {
	private String value = "";
	private int maxLength = 32;
	private int cursorPos;
	private int highlightPos;
	private String suggestion;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	public void m_94120_() {
	}

	public void m_94144_(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		m_94192_(value.length());
		highlightPos = cursorPos;
	}

	public String m_94155_() {
		return value;
	}

	/** Puts text in place of the selection at the cursor, cut to what the length limit leaves. */
	public void m_94164_(String text) {
		int start = Math.min(cursorPos, highlightPos);
		int end = Math.max(cursorPos, highlightPos);
		int room = maxLength - value.length() + (end - start);
		String added = text.length() > room ? text.substring(0, Math.max(room, 0)) : text;
		value = new StringBuilder(value).replace(start, end, added).toString();
		cursorPos = start + added.length();
		highlightPos = cursorPos;
	}

	public void m_94192_(int pos) {
		cursorPos = Math.max(0, Math.min(pos, value.length()));
		highlightPos = cursorPos;
	}

	public void m_94199_(int length) {
		maxLength = length;
		if (value.length() > length)
			value = value.substring(0, length);
	}

	public void m_94167_(String suggestion) {
		this.suggestion = suggestion;
	}

	public void m_94178_(boolean focused) {
		m_93692_(focused);
	}

	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		if (!f_93624_)
			return false;
		boolean inside = m_5953_(mouseX, mouseY);
		m_94178_(inside);
		return inside && button == 0;
	}

	@Override
	public boolean m_5534_(char c, int modifiers) {
		if (!f_93624_ || !m_93696_() || c < ' ' || c == 127)
			return false;
		m_94164_(Character.toString(c));
		return true;
	}

	/** Backspace and delete remove a character (or the selection); arrows, home and end move the cursor. */
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (!f_93624_ || !m_93696_())
			return false;
		// Only these keys are handled, and the modifiers are ignored; the game's text field also
		// extends the selection with shift and handles select-all, copy, cut and paste.
		switch (key) {
			case 259, 261 -> {
				if (cursorPos == highlightPos) {
					int other = key == 259 ? cursorPos - 1 : cursorPos + 1;
					if (other < 0 || other > value.length())
						return true;
					highlightPos = other;
				}
				m_94164_("");
			}
			case 262 -> m_94192_(cursorPos + 1);
			case 263 -> m_94192_(cursorPos - 1);
			case 268 -> m_94192_(0);
			case 269 -> m_94192_(value.length());
			default -> {
				return false;
			}
		}
		return true;
	}

	@Override
	protected String shown() {
		return "value \"" + value + "\"" + (suggestion == null ? "" : " suggestion \"" + suggestion + "\"");
	}
}
