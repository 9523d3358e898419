/*
 * Sets the entity's StopCmdRep player variable to true and syncs it; a null entity does nothing.
 */
package net.mcreator.redwiresmod.procedures;

import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.minecraft.world.entity.Entity;

public class StopCommandLoopProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double c = 0;
		{
			RedwiresmodModVariables.PlayerVariables _vars = entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES);
			_vars.StopCmdRep = true;
			_vars.syncPlayerVariables(entity);
		}
	}
}
