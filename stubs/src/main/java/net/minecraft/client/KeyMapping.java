// Stand-in for the game class KeyMapping: only what the mod calls.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;

public class KeyMapping {
	public static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();
	private final String name, category;
	private final int key;

	/**
	 * The game's constructor adds the mapping to ALL; this one does not.
	 */
	public KeyMapping(String name, int key, String category) {
		this.name = name;
		this.key = key;
		this.category = category;
	}

	/** Called when the key goes down or up; the stand-in keeps no key state. */
	public void setDown(boolean isDown) {
	}

	public String getName() {
		return name;
	}

	public String getCategory() {
		return category;
	}

	public int getKey() {
		return key;
	}
}
