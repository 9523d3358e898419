/*
 * Edible item restoring 4 nutrition with saturation modifier 0.4 and no other behaviour.
 */
package net.mcreator.redwiresmod.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class CookedEggItem extends Item {
	public CookedEggItem() {
		super(new Item.Properties().food(new FoodProperties.Builder().nutrition(4).saturationModifier(0.4f).build()));
	}
}
