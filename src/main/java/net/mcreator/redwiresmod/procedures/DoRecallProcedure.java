/*
 * Sends an entity back to a spawn point. It stops the eating sound first. A server player outside
 * the Overworld is then moved into the Overworld. After that, fall distance is cleared and the
 * entity is teleported within its current level. The target is either the spawn coordinates stored
 * in its player variables or the player's respawn point or world spawn, chosen by a game rule. The
 * dimension change comes first, so the coordinates are applied in the Overworld.
 */
package net.mcreator.redwiresmod.procedures;

import net.mcreator.redwiresmod.init.RedwiresmodModGameRules;
import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class DoRecallProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		StopEatSoundProcedure.execute(world, entity);

		// Only server players change dimension here; any other entity outside the Overworld stays
		// in its own dimension and is moved within it by the steps below.
		if (!(entity.level().dimension() == Level.OVERWORLD)) {
			if (entity instanceof ServerPlayer _ent && !_ent.level().isClientSide()) {
				{
					ResourceKey<Level> dimensionType = Level.OVERWORLD;
					if (_ent.level().dimension() == dimensionType)
						return;
					ServerLevel nextLevel = _ent.server.getLevel(dimensionType);
					if (nextLevel != null) {
						// The game-event packet, the abilities, each active effect and the level
						// event are sent around the dimension change so the client's state matches
						// the new level.
						_ent.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
						_ent.teleportTo(nextLevel, _ent.getX(), _ent.getY(), _ent.getZ(), _ent.getYRot(), _ent.getXRot());
						_ent.connection.send(new ClientboundPlayerAbilitiesPacket(_ent.getAbilities()));
						for (MobEffectInstance _effectinstance : _ent.getActiveEffects())
							_ent.connection.send(new ClientboundUpdateMobEffectPacket(_ent.getId(), _effectinstance, false));
						_ent.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
					}
				}
			}
		}
		// Fall distance is reset before the teleport, so the distance already fallen is not
		// carried to the destination.
		entity.fallDistance = 0;
		// With this game rule on, the target is the SpawnX, SpawnY and SpawnZ values kept in the
		// entity's player variables, whichever dimension they were recorded in.
		if (world.getLevelData().getGameRules().getBoolean(RedwiresmodModGameRules.RESPAWNLASTCLICKEDBED)) {
			{
				Entity _ent = entity;
				_ent.teleportTo((entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).SpawnX, (entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).SpawnY,
						(entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).SpawnZ);
				// For a server player, the connection teleport also pushes the new position to the
				// client and keeps the current yaw and pitch.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport((entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).SpawnX, (entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).SpawnY,
							(entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).SpawnZ, _ent.getYRot(), _ent.getXRot());
			}
		} else {
			{
				Entity _ent = entity;
				// Each coordinate uses the player's respawn position only when its respawn
				// dimension equals the current level and the position is not null; otherwise it
				// uses the level's world spawn. A non-player gets 0 for every axis. Example: a
				// player in the Overworld whose bed is in the Nether gets the world spawn, because
				// the dimensions differ.
				_ent.teleportTo((entity instanceof ServerPlayer _plr && !_plr.level().isClientSide() ? _plr.getRespawnDimension().equals(_plr.level().dimension()) && _plr.getRespawnPosition() != null
						? _plr.getRespawnPosition().getX() : _plr.level().getLevelData().getSpawnPos().getX() : 0), (entity instanceof ServerPlayer _plr && !_plr.level().isClientSide()
								? _plr.getRespawnDimension().equals(_plr.level().dimension()) && _plr.getRespawnPosition() != null ? _plr.getRespawnPosition().getY()
										: _plr.level().getLevelData().getSpawnPos().getY()
								: 0),
						(entity instanceof ServerPlayer _plr && !_plr.level().isClientSide() ? _plr.getRespawnDimension().equals(_plr.level().dimension()) && _plr.getRespawnPosition() != null
								? _plr.getRespawnPosition().getZ() : _plr.level().getLevelData().getSpawnPos().getZ() : 0));
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport((entity instanceof ServerPlayer _plr && !_plr.level().isClientSide() ? _plr.getRespawnDimension().equals(_plr.level().dimension())
							&& _plr.getRespawnPosition() != null ? _plr.getRespawnPosition().getX() : _plr.level().getLevelData().getSpawnPos().getX() : 0),
							(entity instanceof ServerPlayer _plr && !_plr.level().isClientSide() ? _plr.getRespawnDimension().equals(_plr.level().dimension())
									&& _plr.getRespawnPosition() != null ? _plr.getRespawnPosition().getY() : _plr.level().getLevelData().getSpawnPos().getY() : 0),
							(entity instanceof ServerPlayer _plr && !_plr.level().isClientSide() ? _plr.getRespawnDimension().equals(_plr.level().dimension())
									&& _plr.getRespawnPosition() != null ? _plr.getRespawnPosition().getZ() : _plr.level().getLevelData().getSpawnPos().getZ() : 0),
							_ent.getYRot(), _ent.getXRot());
			}
		}
	}
}
