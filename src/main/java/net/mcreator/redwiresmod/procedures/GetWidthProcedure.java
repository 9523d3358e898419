/*
 * Tells a player in chat, not the action bar (the false flag), the bridge width stored in their
 * player data, rounded to a whole number.
 */
package net.mcreator.redwiresmod.procedures;

import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class GetWidthProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Runs only on the server side; Math.round shows a stored 2.5 as 3 and 2.4 as 2.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal(("The width value for the auto-bridger/auto-stairer item is "

					+ Math.round((entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).bridgewidth) + ".")), false);
	}
}
