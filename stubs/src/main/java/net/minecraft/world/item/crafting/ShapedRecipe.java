// Stand-in for the game class ShapedRecipe: only what the mod calls.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;

/** The ingredients row by row, Ingredient.EMPTY for a gap. */
public class ShapedRecipe implements CraftingRecipe {
	private final int width, height;
	private final List<Ingredient> ingredients;
	private final ItemStack result;

	public ShapedRecipe(int width, int height, List<Ingredient> ingredients, ItemStack result) {
		this.width = width;
		this.height = height;
		this.ingredients = ingredients;
		this.result = result;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	@Override
	public List<Ingredient> getIngredients() {
		return ingredients;
	}

	@Override
	public ItemStack getResultItem(HolderLookup.Provider registries) {
		return result;
	}
}
