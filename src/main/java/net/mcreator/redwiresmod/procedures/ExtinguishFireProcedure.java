/*
 * On impact, clears fire blocks and burning entities around the hit point, then discards the
 * entity that hit.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;

public class ExtinguishFireProcedure {
	/**
	 * Puts out fire blocks and burning entities within one block of x, y, z on each axis.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		for (int dx = -1; dx <= 1; dx++) {
			for (int dy = -1; dy <= 1; dy++) {
				for (int dz = -1; dz <= 1; dz++) {
					// The loops visit 27 positions, three on each axis, and BlockPos.containing
					// floors each coordinate. For example, x = 10.5 visits block columns 9, 10 and
					// 11.
					BlockPos _pos = BlockPos.containing(x + dx, y + dy, z + dz);
					if (world.getBlockState(_pos).getBlock() == Blocks.FIRE)
						world.setBlock(_pos, Blocks.AIR.defaultBlockState(), 3);
				}
			}
		}
		// The entity box spans 2 blocks on each axis, centred on the point, so it is narrower than
		// the 3-block cube of blocks checked above.
		for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(x - 1, y - 1, z - 1, x + 1, y + 1, z + 1)))
			entityiterator.clearFire();
		// The source is removed only after both scans; a null source returned earlier, before any
		// block or entity was touched.
		if (!immediatesourceentity.level().isClientSide())
			immediatesourceentity.discard();
	}
}
