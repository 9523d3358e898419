/*
 * Places water beside the given position, on the side where the immediate source entity is, and
 * then removes that entity on the server. Nothing is placed in the Nether.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class PlaceWaterProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		double xmod = 0;
		double ymod = 0;
		double zmod = 0;
		// Each offset is the sign of the floored source coordinate minus the given coordinate, so
		// it is -1, 0 or 1. For example, a source X of 10.7 floors to 10, and with an x of 9 that
		// gives an xmod of 1.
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
		if (!(entity.level().dimension() == Level.NETHER)) {
			// Only a block in the forge:autobridge_blocks tag is replaced. Any other block sends
			// the water one cell higher.
			if ((world.getBlockState(BlockPos.containing(x + xmod, y + ymod, z + zmod))).is(BlockTags.create(ResourceLocation.parse("forge:autobridge_blocks")))) {
				world.setBlock(BlockPos.containing(x + xmod, y + ymod, z + zmod), Blocks.WATER.defaultBlockState(), 3);
			} else {
				world.setBlock(BlockPos.containing(x + xmod, y + ymod + 1, z + zmod), Blocks.WATER.defaultBlockState(), 3);
			}
		}
		if (!immediatesourceentity.level().isClientSide())
			immediatesourceentity.discard();
	}
}
