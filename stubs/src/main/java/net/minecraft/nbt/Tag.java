// Stand-in for the game class Tag: only what the mod calls.
package net.minecraft.nbt;

public interface Tag {
	byte getId();

	Tag copy();

	default String getAsString() {
		return toString();
	}
}
