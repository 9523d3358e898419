/*
 * Places a block next to a hit position, stepping one block toward the source entity, then removes
 * the source entity on the server. The block comes from the id stored under block in the source
 * entity's persistent data. When that id resolves to air, the block held in the entity's offhand
 * is used instead. A target block tagged forge:autobridge_blocks is replaced directly; otherwise
 * the block goes one higher.
 */
package net.mcreator.redwiresmod.procedures;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class PlaceGivenBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity) {
		if (entity == null || immediatesourceentity == null)
			return;
		ItemStack InvItem = ItemStack.EMPTY;
		BlockState BlocktoPlace = Blocks.AIR.defaultBlockState();
		BlockState regtoblock = Blocks.AIR.defaultBlockState();
		double ymod = 0;
		double zmod = 0;
		double xmod = 0;
		// Each axis offset is the sign of the floored source coordinate minus the hit coordinate.
		// For example, source x 10.7 and hit x 9 gives 10 - 9 = 1, so xmod is 1. Equal values give
		// 0.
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
		// An id that is not in the block registry resolves to air, which selects the offhand
		// fallback.
		regtoblock = BuiltInRegistries.BLOCK.get(ResourceLocation.parse(immediatesourceentity.getPersistentData().getString("block").toLowerCase(Locale.ENGLISH))).defaultBlockState();
		if (regtoblock.getBlock() != Blocks.AIR) {
			BlocktoPlace = regtoblock;
		} else {
			// This fallback reads the offhand of entity itself, not of a projectile owner.
			BlocktoPlace = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() instanceof BlockItem _bi ? _bi.getBlock().defaultBlockState() : Blocks.AIR.defaultBlockState();
		}
		// For example, a hit at (5, 64, 5) with all offsets 0 and an untagged target places the
		// block at (5, 65, 5).
		if (world.getBlockState(BlockPos.containing(x + xmod, y + ymod, z + zmod)).is(BlockTags.create(ResourceLocation.parse("forge:autobridge_blocks")))) {
			world.setBlock(BlockPos.containing(x + xmod, y + ymod, z + zmod), BlocktoPlace, 3);
		} else {
			world.setBlock(BlockPos.containing(x + xmod, y + ymod + 1, z + zmod), BlocktoPlace, 3);
		}
		// The source entity is removed only after its stored id has been read.
		if (!immediatesourceentity.level().isClientSide())
			immediatesourceentity.discard();
	}
}
