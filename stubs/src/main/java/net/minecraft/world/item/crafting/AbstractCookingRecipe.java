// Stand-in for the game class AbstractCookingRecipe: only what the mod calls.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractCookingRecipe implements Recipe<Object> {
	protected final Ingredient ingredient;
	protected final ItemStack result;
	protected final float experience;
	protected final int cookingTime;

	protected AbstractCookingRecipe(Ingredient ingredient, ItemStack result, float experience, int cookingTime) {
		this.ingredient = ingredient;
		this.result = result;
		this.experience = experience;
		this.cookingTime = cookingTime;
	}

	public float getExperience() {
		return experience;
	}

	@Override
	public List<Ingredient> getIngredients() {
		return List.of(ingredient);
	}

	@Override
	public ItemStack getResultItem(HolderLookup.Provider registries) {
		return result;
	}
}
