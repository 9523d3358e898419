// Stand-in for the game class Container: only what the mod calls.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	int getContainerSize();

	ItemStack getItem(int slot);

	void setItem(int slot, ItemStack stack);

	ItemStack removeItem(int slot, int amount);

	/**
	 * Does nothing by default, while the game's interface leaves it abstract.
	 */
	default void setChanged() {
	}
}
