/*
 * Places lava next to a hit position, one block per axis toward the source entity's floored
 * position, then discards the source entity on the server. The target is overwritten when it
 * carries the forge:autobridge_blocks tag; otherwise the lava goes one block above it.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class PlaceLavaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		double ymod = 0;
		double zmod = 0;
		double xmod = 0;
		// Each offset is -1, 0 or 1. For example, source y 63.2 and hit y 64 gives 63 - 64 = -1,
		// so ymod is -1.
		if (Math.floor(immediatesourceentity.getX()) - x > 0) {
			xmod = 1;
		} else if (Math.floor(immediatesourceentity.getX()) - x < 0) {
			xmod = -1;
		}
		if (Math.floor(immediatesourceentity.getY()) - y > 0) {
			ymod = 1;
		} else if (Math.floor(immediatesourceentity.getY()) - y < 0) {
			ymod = -1;
		}
		if (Math.floor(immediatesourceentity.getZ()) - z > 0) {
			zmod = 1;
		} else if (Math.floor(immediatesourceentity.getZ()) - z < 0) {
			zmod = -1;
		}
		if (world.getBlockState(BlockPos.containing(x + xmod, y + ymod, z + zmod)).is(BlockTags.create(ResourceLocation.parse("forge:autobridge_blocks")))) {
			world.setBlock(BlockPos.containing(x + xmod, y + ymod, z + zmod), Blocks.LAVA.defaultBlockState(), 3);
		} else {
			// Going one block up places the lava on top of an untagged target instead of replacing
			// it.
			world.setBlock(BlockPos.containing(x + xmod, y + ymod + 1, z + zmod), Blocks.LAVA.defaultBlockState(), 3);
		}
		if (!immediatesourceentity.level().isClientSide())
			immediatesourceentity.discard();
	}
}
