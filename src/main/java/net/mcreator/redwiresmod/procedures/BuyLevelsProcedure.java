/*
 * Sells experience levels for points, one at a time. The per-level price comes from
 * GetLevelPriceProcedure and the requested count from GetAmountProcedure, which reads the GUI
 * state. Each loop pass charges and syncs the points. The loop stops early when the points run
 * short or the level is above one billion. The levels actually paid for are granted in a single
 * call at the end.
 */
package net.mcreator.redwiresmod.procedures;

import java.util.HashMap;

import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class BuyLevelsProcedure {
	public static void execute(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		double price = 0;
		double actualamount = 0;
		if ((entity instanceof Player _plr ? _plr.experienceLevel : 0) <= 1000000000) {
			price = GetLevelPriceProcedure.execute(entity);
			// Example: amount 5, price 10, points 35 gives three passes, charges 30, leaves 5
			// points and grants 3 levels. The level does not change inside the loop, so the cap
			// test there sees only the starting level.
			for (int index0 = 0; index0 < (int) (GetAmountProcedure.execute(guistate)); index0++) {
				if (!((entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).points >= price)
						|| (entity instanceof Player _plr ? _plr.experienceLevel : 0) > 1000000000) {
					break;
				}
				{
					RedwiresmodModVariables.PlayerVariables _vars = entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES);
					_vars.points = (entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).points - price;
					_vars.syncPlayerVariables(entity);
				}
				actualamount = actualamount + 1;
			}
			if (entity instanceof Player _player)
				_player.giveExperienceLevels((int) actualamount);
		}
	}
}
