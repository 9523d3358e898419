/*
 * Replaces ice with air at the given block and at the block above it.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class ThawIceProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns early even though the block changes do not use the entity.
		if (entity == null)
			return;
		if (world.getBlockState(BlockPos.containing(x, y, z)).getBlock() == Blocks.ICE)
			world.setBlock(BlockPos.containing(x, y, z), Blocks.AIR.defaultBlockState(), 3);
		// The upper block is tested on its own, so it thaws whether or not the lower block held
		// ice.
		if (world.getBlockState(BlockPos.containing(x, y + 1, z)).getBlock() == Blocks.ICE)
			world.setBlock(BlockPos.containing(x, y + 1, z), Blocks.AIR.defaultBlockState(), 3);
	}
}
