/*
 * Edible item restoring 6 nutrition with saturation modifier 0.6 and no other behaviour.
 */
package net.mcreator.redwiresmod.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class BaguetteItem extends Item {
	public BaguetteItem() {
		super(new Item.Properties().food(new FoodProperties.Builder().nutrition(6).saturationModifier(0.6f).build()));
	}
}
