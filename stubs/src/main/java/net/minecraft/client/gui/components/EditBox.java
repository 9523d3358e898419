// Stand-in for the game class EditBox: only what the mod calls.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private String value = "";
	private String suggestion;
	private int maxLength = 32, cursor;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	public String getValue() {
		return value;
	}

	public void setValue(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		moveCursorTo(value.length(), false);
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
		if (value.length() > maxLength)
			setValue(value);
	}

	public void setSuggestion(String suggestion) {
		this.suggestion = suggestion;
	}

	/** Typing: the text goes in at the cursor, as far as the length limit allows. */
	public void insertText(String text) {
		// The game's EditBox also strips characters not allowed in chat, replaces any selection
		// and notifies its responder; this stub does none of these.
		String inserted = value.substring(0, cursor) + text + value.substring(cursor);
		value = inserted.length() > maxLength ? inserted.substring(0, maxLength) : inserted;
		moveCursorTo(Math.min(cursor + text.length(), value.length()), false);
	}

	public void moveCursorTo(int pos, boolean select) {
		cursor = Math.max(0, Math.min(pos, value.length()));
	}

	@Override
	protected void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
	}
}
