/*
 * On every player login, fills whichever of the SpawnX, SpawnY and SpawnZ player variables are
 * still 0 with the matching coordinate of the world's spawn position, syncing after each write.
 * The public two-argument execute runs the same logic without an event.
 */
package net.mcreator.redwiresmod.procedures;

import javax.annotation.Nullable;

import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber
public class SetSpawnCoordsProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Passes the logged-in player together with that player's own level.
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Each axis is checked on its own and 0 counts as unset. A stored 0 is therefore replaced
		// by the world spawn coordinate at every login, while the other axes keep their values.
		if ((entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).SpawnX == 0) {
			{
				RedwiresmodModVariables.PlayerVariables _vars = entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES);
				_vars.SpawnX = (world.getLevelData().getSpawnPos().getX());
				_vars.syncPlayerVariables(entity);
			}
		}
		if ((entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).SpawnY == 0) {
			{
				RedwiresmodModVariables.PlayerVariables _vars = entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES);
				_vars.SpawnY = (world.getLevelData().getSpawnPos().getY());
				_vars.syncPlayerVariables(entity);
			}
		}
		if ((entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).SpawnZ == 0) {
			{
				RedwiresmodModVariables.PlayerVariables _vars = entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES);
				_vars.SpawnZ = (world.getLevelData().getSpawnPos().getZ());
				_vars.syncPlayerVariables(entity);
			}
		}
	}
}
