// Stand-in for the game class Font: only what the mod calls.
package net.minecraft.client.gui;

public class Font {
	public final int lineHeight = 9;

	/** Six pixels a character, as the default font roughly is. */
	public int width(String text) {
		return text.length() * 6;
	}
}
