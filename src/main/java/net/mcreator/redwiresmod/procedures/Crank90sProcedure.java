/*
 * While y is below 319, stops the entity, teleports it one block up and one block diagonally in a
 * random direction, sets the block under the starting position to oak planks, and plays the mod's
 * "crankingda90s" sound from the server. At y 319 or above, it removes the CRANKING_90S effect
 * instead.
 */
package net.mcreator.redwiresmod.procedures;

import net.mcreator.redwiresmod.init.RedwiresmodModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class Crank90sProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double xmod = 0;
		double zmod = 0;
		xmod = 1;
		zmod = 1;
		// The two signs are chosen independently at 50% each, so each of the four diagonal
		// neighbours is equally likely.
		if (Math.random() < 0.5) {
			xmod = -1;
		}
		if (Math.random() < 0.5) {
			zmod = -1;
		}
		if (y < 319) {
			entity.setDeltaMovement(new Vec3(0, 0, 0));
			{
				Entity _ent = entity;
				// Flooring sends the entity to a block corner. Example: x 10.7 with xmod -1 gives
				// 9, and y 64.3 gives 65.
				_ent.teleportTo(Math.floor(x) + xmod, Math.floor(y) + 1, Math.floor(z) + zmod);
				// Server players also get the new position through their connection, so their
				// client moves as well.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport(Math.floor(x) + xmod, Math.floor(y) + 1, Math.floor(z) + zmod, _ent.getYRot(), _ent.getXRot());
			}
			// The planks go under the position passed in, not under the teleport target. Flag 3
			// updates neighbours and sends the change to clients.
			world.setBlock(BlockPos.containing(x, y - 1, z), Blocks.OAK_PLANKS.defaultBlockState(), 3);
			if (!world.isClientSide()) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// A null player lets every nearby player hear the sound.
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("redwiresmod:crankingda90s")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("redwiresmod:crankingda90s")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
		} else {
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(RedwiresmodModMobEffects.CRANKING_90S);
		}
	}
}
