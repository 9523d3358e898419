/*
 * Edible item restoring 8 nutrition with saturation modifier 0.8 and no other behaviour.
 */
package net.mcreator.redwiresmod.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class BurgerItem extends Item {
	public BurgerItem() {
		super(new Item.Properties().food(new FoodProperties.Builder().nutrition(8).saturationModifier(0.8f).build()));
	}
}
