/*
 * Sets the entity's PaintOnTop flag and syncs the player variables so the client sees the change.
 */
package net.mcreator.redwiresmod.procedures;

import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.minecraft.world.entity.Entity;

public class PaintOnTopTrueProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			RedwiresmodModVariables.PlayerVariables entityData = entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES);
			entityData.PaintOnTop = true;
			entityData.syncPlayerVariables(entity);
		}
	}
}
