/*
 * Buys a multiplier upgrade with the player's points when they can afford it. The price is
 * deducted, the next multiplier price rises 2.5 times and is rounded up to a multiple of 10, and
 * the block mine and entity kill prices double, each change synced separately.
 */
package net.mcreator.redwiresmod.procedures;

import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.minecraft.world.entity.Entity;

public class IncreaseMultiplierProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).points >= entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).MultiplierPrice) {
			{
				RedwiresmodModVariables.PlayerVariables _vars = entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES);
				// Uses the old price, so this step must run before the price is raised.
				_vars.points = entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).points - entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).MultiplierPrice;
				_vars.syncPlayerVariables(entity);
			}
			{
				RedwiresmodModVariables.PlayerVariables _vars = entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES);
				// E.g. a price of 30 gives 75, rounded up to 80; 100 gives 250.
				_vars.MultiplierPrice = Math.ceil(entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).MultiplierPrice * 2.5 / 10) * 10;
				_vars.syncPlayerVariables(entity);
			}
			{
				RedwiresmodModVariables.PlayerVariables _vars = entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES);
				// Doubling means a price of 5 becomes 10, then 20 on the next purchase.
				_vars.BlockMinePrice = entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).BlockMinePrice * 2;
				_vars.syncPlayerVariables(entity);
			}
			{
				RedwiresmodModVariables.PlayerVariables _vars = entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES);
				_vars.EntityKillPrice = entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).EntityKillPrice * 2;
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
