/*
 * Tells the player, from the server side only, the paint bucket dimensions stored in their
 * attached player variables. Each value is rounded to a whole number and joined in x, y, z order,
 * e.g. "3x2x4".
 */
package net.mcreator.redwiresmod.procedures;

import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class GetPBucketSizeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal(("The paint bucket size is " + Math.round((entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).bucketx) + "x"
					+ Math.round((entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).buckety) + "x" + Math.round((entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).bucketz))), false);
	}
}
