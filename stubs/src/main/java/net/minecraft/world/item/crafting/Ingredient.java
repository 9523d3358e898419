// Stand-in for the game class Ingredient: only what the mod calls.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient {
	public static final Ingredient EMPTY = new Ingredient(List.of());
	private final List<ItemStack> items;

	private Ingredient(List<ItemStack> items) {
		this.items = items;
	}

	public static Ingredient of(ItemLike... items) {
		List<ItemStack> stacks = new ArrayList<>();
		for (ItemLike item : items)
			stacks.add(new ItemStack(item));
		return new Ingredient(stacks);
	}

	/** Every item of the tag. */
	public static Ingredient of(net.minecraft.tags.TagKey<Item> tag) {
		// The tag is resolved at once, while the game's tag ingredient waits until its items are
		// first asked for.
		List<ItemStack> stacks = new ArrayList<>();
		for (Item item : BuiltInRegistries.ITEM)
			if (BuiltInRegistries.ITEM.isInTag(tag, item))
				stacks.add(new ItemStack(item));
		return new Ingredient(stacks);
	}

	public ItemStack[] getItems() {
		return items.toArray(new ItemStack[0]);
	}

	public boolean isEmpty() {
		return items.isEmpty();
	}
}
