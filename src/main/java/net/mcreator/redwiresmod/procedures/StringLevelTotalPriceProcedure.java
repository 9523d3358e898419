/*
 * Multiplies GetLevelPriceProcedure's price by the amount GetAmountProcedure reads from the GUI
 * state and formats the product as text; a null entity or state gives an empty string.
 */
package net.mcreator.redwiresmod.procedures;

import java.util.HashMap;

import net.minecraft.world.entity.Entity;

public class StringLevelTotalPriceProcedure {
	public static String execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return "";
		return (NumberToStringProcedure.execute(GetLevelPriceProcedure.execute(entity) * GetAmountProcedure.execute(guistate)));
	}
}
