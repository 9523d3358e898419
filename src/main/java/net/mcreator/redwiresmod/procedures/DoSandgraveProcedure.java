/*
 * On impact, turns the hit block into sand and the block above into gravel, then removes the
 * entity that hit.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class DoSandgraveProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		// A null source returns before anything happens, so no blocks are changed either.
		if (immediatesourceentity == null)
			return;
		// Flag 3 both updates neighboring blocks and sends the change to clients.
		world.setBlock(BlockPos.containing(x, y, z), Blocks.SAND.defaultBlockState(), 3);
		world.setBlock(BlockPos.containing(x, y + 1, z), Blocks.GRAVEL.defaultBlockState(), 3);
		if (!immediatesourceentity.level().isClientSide())
			immediatesourceentity.discard();
	}
}
