/*
 * Puts oak planks under the given position and teleports the entity onto the middle of that block.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class PlaceSafetyBloccProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The planks go one block below y, so the entity lands standing on them.
		world.setBlock(BlockPos.containing(x, y - 1, z), Blocks.OAK_PLANKS.defaultBlockState(), 3);
		{
			Entity _ent = entity;
			// Adding 0.5 centres the entity on the block. Server players also have the move sent
			// to their client, with rotation unchanged.
			_ent.teleportTo((x + 0.5), y, (z + 0.5));
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport((x + 0.5), y, (z + 0.5), _ent.getYRot(), _ent.getXRot());
		}
	}
}
