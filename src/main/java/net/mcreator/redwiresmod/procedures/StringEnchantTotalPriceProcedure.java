/*
 * Formats the total that GetEnchantTotalPriceProcedure computes from the world, entity and GUI
 * state as text; a null entity or null state gives an empty string.
 */
package net.mcreator.redwiresmod.procedures;

import java.util.HashMap;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class StringEnchantTotalPriceProcedure {
	public static String execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return "";
		return (NumberToStringProcedure.execute(GetEnchantTotalPriceProcedure.execute(world, entity, guistate)));
	}
}
