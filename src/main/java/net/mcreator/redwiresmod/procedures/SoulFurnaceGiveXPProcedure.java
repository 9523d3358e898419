/*
 * Spawns experience at the entity's position for the item in slot 2 of the player's open menu. It
 * finds the first smelting recipe whose result is that item and multiplies the recipe's experience
 * by the stack count. The fractional part is rounded up at random, and one orb carrying the whole
 * amount is spawned on a server level.
 */
package net.mcreator.redwiresmod.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class SoulFurnaceGiveXPProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		ItemStack item = ItemStack.EMPTY;
		double XP = 0;
		double remainingXP = 0;
		// The open menu must supply a Map of slots; otherwise, or for a non-player, the item is
		// empty.
		item = (entity instanceof Player _player && _player.containerMenu instanceof Supplier _current
				? (_current.get() instanceof Map _slots ? ((Slot) _slots.get(2)).getItem() : ItemStack.EMPTY)
				: ItemStack.EMPTY);
		if (world instanceof Level _level) {
			for (RecipeHolder<?> _recipeHolder : _level.getRecipeManager().getAllRecipesFor(RecipeType.SMELTING)) {
				Recipe<?> _recipe = _recipeHolder.value();
				if (_recipe instanceof AbstractCookingRecipe _smeltingRecipe
						&& _smeltingRecipe.getResultItem(_level.registryAccess()).getItem() == item.getItem()) {
					XP = _smeltingRecipe.getExperience();
					break;
				}
			}
		}
		XP = XP * (item.getCount());
		// For example, 0.35 XP times 5 items gives 1.75, so there is a 75% chance of 2 XP and
		// otherwise 1. When no recipe matches, XP stays 0 and nothing spawns.
		remainingXP = XP - Math.floor(XP);
		if (Math.random() < remainingXP)
			XP = XP + 1;
		if (!(Math.floor(XP) == 0)) {
			if (world instanceof ServerLevel _level)
				_level.addFreshEntity(
						new ExperienceOrb(_level, entity.getX(), entity.getY(), entity.getZ(), (int) Math.floor(XP)));
		}
	}
}
