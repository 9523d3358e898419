// Stand-in for the game class DataComponentType: only what the mod calls.
package net.minecraft.core.component;

/**
 * Carries only a name and no codecs.
 */
public final class DataComponentType<T> {
	private final String name;

	public DataComponentType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
