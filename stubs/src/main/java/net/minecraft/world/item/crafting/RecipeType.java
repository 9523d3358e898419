// Stand-in for the game class RecipeType: only what the mod calls.
package net.minecraft.world.item.crafting;

/**
 * A record compares by name, so two types with the same name are equal, unlike the game's
 * RecipeType constants, which are compared by identity.
 */
public record RecipeType<T extends Recipe<?>>(String name) {
	public static final RecipeType<CraftingRecipe> CRAFTING = new RecipeType<>("crafting");
	public static final RecipeType<SmeltingRecipe> SMELTING = new RecipeType<>("smelting");
}
