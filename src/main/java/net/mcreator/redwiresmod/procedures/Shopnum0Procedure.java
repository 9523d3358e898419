/*
 * Returns true when the entity's ShopItem variable is not 0, and false for a null entity or when
 * it is 0.
 */
package net.mcreator.redwiresmod.procedures;

import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.minecraft.world.entity.Entity;

public class Shopnum0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).ShopItem != 0;
	}
}
