/*
 * Formats the entity's BlockMinePrice variable as text through NumberToStringProcedure, returning
 * an empty string for a null entity.
 */
package net.mcreator.redwiresmod.procedures;

import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.minecraft.world.entity.Entity;

public class StringBlockPriceProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (NumberToStringProcedure.execute((entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).BlockMinePrice));
	}
}
