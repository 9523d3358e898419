// Stand-in for the game class Inventory: only what the mod calls.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.Container;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;

/** Slots 0-8 the hotbar, 9-35 the rest, 36-39 armour, 40 the off hand. */
public class Inventory implements Container {
	public static final int SLOT_OFFHAND = 40;
	private final ItemStack[] slots = new ItemStack[41];
	public final Player player;
	public int selected;

	public Inventory(Player player) {
		this.player = player;
		Arrays.fill(slots, ItemStack.EMPTY);
	}

	@Override
	public int getContainerSize() {
		return slots.length;
	}

	@Override
	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		slots[slot] = stack;
	}

	@Override
	public ItemStack removeItem(int slot, int amount) {
		return slots[slot].isEmpty() ? ItemStack.EMPTY : slots[slot].split(amount);
	}

	/** Merges into stacks of the same item, then fills empty slots 0-35; what fits leaves the given stack. */
	public boolean add(ItemStack stack) {
		// Merges from slot 0 and never into the off hand; the game tries the selected slot, then
		// the off hand, before the rest.
		for (int i = 0; i < 36 && !stack.isEmpty(); i++)
			if (ItemStack.isSameItemSameComponents(slots[i], stack) && !slots[i].isEmpty()) {
				int moved = Math.min(stack.getCount(), slots[i].getMaxStackSize() - slots[i].getCount());
				slots[i].grow(moved);
				stack.shrink(moved);
			}
		for (int i = 0; i < 36 && !stack.isEmpty(); i++)
			if (slots[i].isEmpty())
				slots[i] = stack.split(stack.getMaxStackSize());
		return stack.isEmpty();
	}

	public void placeItemBackInInventory(ItemStack stack) {
		if (!add(stack))
			player.level().addFreshEntity(new ItemEntity(player.level(), player.getX(), player.getY(), player.getZ(), stack));
	}

	public void clearContent() {
		Arrays.fill(slots, ItemStack.EMPTY);
	}
}
