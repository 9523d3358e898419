// Stand-in for the game class SmeltingRecipe: only what the mod calls.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;

public class SmeltingRecipe extends AbstractCookingRecipe {
	public SmeltingRecipe(Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
		super(ingredient, result, experience, cookingTime);
	}

	@Override
	public RecipeType<?> getType() {
		return RecipeType.SMELTING;
	}
}
