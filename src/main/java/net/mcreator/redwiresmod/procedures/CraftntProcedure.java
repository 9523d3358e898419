/*
 * Reverses a crafting recipe in an open menu whose slots are exposed as a map: slots 0 to 8 form a
 * 3x3 grid and slot 9 holds the stack to uncraft. First, whatever sits in the grid is dropped at
 * the player's feet and those slots are emptied. Then the first crafting recipe, in the recipe
 * manager's order, whose result item matches the stack is used to fill the grid, one ingredient
 * per slot. Each grid stack holds as many items as there are whole result batches in the stack.
 * Slot 9 is then left with the remainder.
 */
package net.mcreator.redwiresmod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class CraftntProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double slot = 0;
		double amount = 0;
		double width = 0;
		double widthiterator = 0;
		ItemStack item = ItemStack.EMPTY;
		ItemStack iter = ItemStack.EMPTY;
		ItemStack result = ItemStack.EMPTY;
		// The item and its count are read from slot 9 before the grid is touched.
		item = (entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt
				? ((Slot) _slt.get(9)).getItem()
				: ItemStack.EMPTY);
		amount = new Object() {
			public int getAmount(int sltid) {
				if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack stack = ((Slot) _slots.get(sltid)).getItem();
					if (stack != null)
						return stack.getCount();
				}
				return 0;
			}
		}.getAmount(9);
		// Drop the contents of the crafting grid and empty it
		for (int index0 = 0; index0 < 9; index0++) {
			// Comparing with the item of ItemStack.EMPTY (air) means only occupied slots are
			// dropped.
			if ((entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(index0)).getItem() : ItemStack.EMPTY).getItem() != ItemStack.EMPTY
					.getItem()) {
				{
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.getX(), entity.getY(), entity.getZ(),
								(entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get(index0)).getItem() : ItemStack.EMPTY));
						// A pickup delay of 0 lets the player take the dropped items back at once.
						entityToSpawn.setPickUpDelay(0);
						_level.addFreshEntity(entityToSpawn);
					}
					if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
						// Each grid slot is set to an empty stack after its contents are dropped.
						ItemStack _setstack = ItemStack.EMPTY.copy();
						_setstack.setCount(1);
						((Slot) _slots.get(index0)).set(_setstack);
						_player.containerMenu.broadcastChanges();
					}
				}
			}
		}
		// Fill the grid with the ingredients of the first crafting recipe producing the item
		if (world instanceof Level _level) {
			for (RecipeHolder rHolder : _level.getRecipeManager().getAllRecipesFor(RecipeType.CRAFTING)) {
				Recipe recipe = rHolder.value();
				width = 0;
				widthiterator = 0;
				if (recipe.getResultItem(world.registryAccess()).getItem() == item.getItem()) {
					if (recipe instanceof ShapedRecipe _recipe) {
						// Width stays 0 for shapeless recipes and for shaped recipes 3 wide, whose
						// ingredients fill slots in straight order; only narrower shaped recipes
						// need row wrapping.
						if (_recipe.getWidth() != 3) {
							width = _recipe.getWidth();
						}
					}
					result = (recipe).getResultItem(world.registryAccess());
					// If the stack holds fewer items than one craft yields, the whole search stops
					// and nothing is placed. Example: the result is 4, the stack holds 3. iter
					// then stays empty, so slot 9 is also left alone.
					if (result.getCount() > amount) {
						break;
					}
					for (Object ing : recipe.getIngredients()) {
						Ingredient ingred = (Ingredient) ing;
						// When an ingredient accepts several items, each candidate overwrites the
						// same slot, so the last one listed remains. An ingredient with no items
						// leaves its slot empty but still advances slot.
						for (ItemStack itemiterator : ingred.getItems()) {
							iter = itemiterator;
							{
								if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
									ItemStack _setstack = iter.copy();
									// Example: stack of 10, result count 4: floor(10 / 4) gives 2
									// of each ingredient.
									_setstack.setCount((int) Math.floor(amount / result.getCount()));
									((Slot) _slots.get((int) slot)).set(_setstack);
									_player.containerMenu.broadcastChanges();
								}
							}
						}
						slot = slot + 1;
						if (width != 0) {
							widthiterator = widthiterator + 1;
							if (widthiterator == width) {
								// Example: width 2: after ingredients in slots 0 and 1, slot
								// becomes 2 + 1 = 3, so the rows start at 0, 3 and 6.
								slot = slot + Math.abs(width - 3);
								widthiterator = 0;
							}
						}
					}
					// Only the first matching recipe is used, even when it is shapeless or its
					// ingredients are placed without a match.
					break;
				}
			}
		}
		// Leave the items that could not be uncrafted in the result slot
		if (!(iter.getItem() == ItemStack.EMPTY.getItem())) {
			{
				if (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current && _current.get() instanceof Map _slots) {
					ItemStack _setstack = item.copy();
					// Remainder example: 10 - 4 * 2 = 2 items stay in slot 9.
					_setstack.setCount((int) (amount - result.getCount() * Math.floor(amount / result.getCount())));
					((Slot) _slots.get(9)).set(_setstack);
					_player.containerMenu.broadcastChanges();
				}
			}
		}
	}
}
