/*
 * Formats the price from GetEnchantPriceProcedure as text; a null entity gives an empty string.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.world.entity.Entity;

public class StringEnchantPriceProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (NumberToStringProcedure.execute(GetEnchantPriceProcedure.execute(entity)));
	}
}
