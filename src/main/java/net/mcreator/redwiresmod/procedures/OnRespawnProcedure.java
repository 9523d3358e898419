/*
 * On player respawn, this can move the player to a spawn point stored in their synced variables,
 * and then it applies FunniGamemodeEffectsProcedure. The public two-argument overload runs the
 * same steps without an event.
 */
package net.mcreator.redwiresmod.procedures;

import javax.annotation.Nullable;

import net.mcreator.redwiresmod.init.RedwiresmodModGameRules;
import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber
public class OnRespawnProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// The handler passes in the respawned player's own level.
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The teleport happens only when the RESPAWNLASTCLICKEDBED game rule is on and the player
		// is in the overworld after respawning. In other dimensions the position is left as it is.
		if (world.getLevelData().getGameRules().getBoolean(RedwiresmodModGameRules.RESPAWNLASTCLICKEDBED)) {
			if (entity.level().dimension() == Level.OVERWORLD) {
				{
					Entity _ent = entity;
					_ent.teleportTo((entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).SpawnX), (entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).SpawnY),
							(entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).SpawnZ));
					// Server players also have the move sent over their connection with their
					// current rotation, so the client ends up at the same coordinates.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport((entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).SpawnX), (entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).SpawnY),
								(entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).SpawnZ), _ent.getYRot(), _ent.getXRot());
				}
			}
		}
		// This runs whether or not the teleport happened.
		FunniGamemodeEffectsProcedure.execute(world, entity);
	}
}
