// Stand-in for the game class CraftingRecipe: only what the mod calls.
package net.minecraft.world.item.crafting;

public interface CraftingRecipe extends Recipe<Object> {
	@Override
	default RecipeType<?> getType() {
		return RecipeType.CRAFTING;
	}
}
