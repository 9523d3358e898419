/*
 * Returns the fixed level price of 200000 after GetDiscountPriceProcedure applies the entity's
 * discount; a null entity costs 0.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.world.entity.Entity;

public class GetLevelPriceProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double price = 0;
		double luckmodifier = 0;
		double unluckmodifier = 0;
		String text = "";
		{
			price = 200000;
			text = "" + entity;
			return GetDiscountPriceProcedure.execute(entity, price);
		}
	}
}
