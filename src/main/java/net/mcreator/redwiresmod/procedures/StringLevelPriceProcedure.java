/*
 * Formats the price from GetLevelPriceProcedure as text; a null entity gives an empty string.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.world.entity.Entity;

public class StringLevelPriceProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (NumberToStringProcedure.execute(GetLevelPriceProcedure.execute(entity)));
	}
}
