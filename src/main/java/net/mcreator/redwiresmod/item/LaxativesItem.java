/*
 * An edible item giving 1 nutrition at a 0.1 saturation modifier, which can be eaten even on a
 * full hunger bar.
 */
package net.mcreator.redwiresmod.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;

public class LaxativesItem extends Item {
	public LaxativesItem() {
		super(new Item.Properties().food(new FoodProperties.Builder().nutrition(1).saturationModifier(0.1f).alwaysEdible().build()));
	}
}
