/*
 * Gives the enchanting cost, a fixed 250000 passed through GetDiscountPriceProcedure, so Luck
 * amplifier 0 makes it 200000 and a null entity makes it 0.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.world.entity.Entity;

public class GetEnchantPriceProcedure
{
	public static double execute(Entity entity)
	{
		if(entity == null)
			return 0;
		double price = 0;
		double luckmodifier = 0;
		double unluckmodifier = 0;
		String text = "";
		price = 250000;
		text = entity + "";
		return GetDiscountPriceProcedure.execute(entity, price);
	}
}
