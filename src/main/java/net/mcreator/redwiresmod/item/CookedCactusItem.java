/*
 * Edible item restoring 3 nutrition with saturation modifier 0.3 and no other behaviour.
 */
package net.mcreator.redwiresmod.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class CookedCactusItem extends Item {
	public CookedCactusItem() {
		super(new Item.Properties().food(new FoodProperties.Builder().nutrition(3).saturationModifier(0.3f).build()));
	}
}
