// Stand-in for the game class ListTag: only what the mod calls.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
	@Override
	public byte getId() {
		return 9;
	}

	@Override
	public ListTag copy() {
		ListTag copy = new ListTag();
		forEach(t -> copy.add(t.copy()));
		return copy;
	}

	/**
	 * Always accepts the tag, where the game refuses a tag whose type differs from the list's.
	 */
	public boolean addTag(int index, Tag tag) {
		add(index, tag);
		return true;
	}

	public CompoundTag getCompound(int index) {
		return index < size() && get(index) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public String getString(int index) {
		return index < size() ? get(index).getAsString() : "";
	}
}
