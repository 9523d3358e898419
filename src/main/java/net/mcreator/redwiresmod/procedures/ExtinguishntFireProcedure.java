/*
 * On impact, fills the air around the hit point with fire and sets entities there alight, then
 * discards the entity that hit.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

public class ExtinguishntFireProcedure {
	/**
	 * The opposite of ExtinguishFireProcedure: within one block of x, y, z, air becomes fire and
	 * entities burn for 5 seconds.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		for (int dx = -1; dx <= 1; dx++) {
			for (int dy = -1; dy <= 1; dy++) {
				for (int dz = -1; dz <= 1; dz++) {
					BlockPos _pos = BlockPos.containing(x + dx, y + dy, z + dz);
					// Only air is replaced with fire; any other block, such as stone or water, is
					// left unchanged. The scan covers the same 27 floored positions as in
					// ExtinguishFireProcedure.
					if (world.getBlockState(_pos).getBlock() == Blocks.AIR)
						world.setBlock(_pos, Blocks.FIRE.defaultBlockState(), 3);
				}
			}
		}
		for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(x - 1, y - 1, z - 1, x + 1, y + 1, z + 1)))
			entityiterator.igniteForSeconds(5);
		if (!immediatesourceentity.level().isClientSide())
			immediatesourceentity.discard();
	}
}
