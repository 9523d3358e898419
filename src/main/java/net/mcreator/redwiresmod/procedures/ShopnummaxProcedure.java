/*
 * Returns true when the entity's ShopItem differs from the top index, which is 32 without
 * HasNetherite and 34 with it; a null entity gives false.
 */
package net.mcreator.redwiresmod.procedures;

import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.minecraft.world.entity.Entity;

public class ShopnummaxProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		double maxnum = 0;
		if (!(entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).HasNetherite) {
			maxnum = 32;
		} else {
			maxnum = 34;
		}
		return (entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).ShopItem != maxnum;
	}
}
