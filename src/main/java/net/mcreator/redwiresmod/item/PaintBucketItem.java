/*
 * A single-stack item that passes every clicked block position and the using player to
 * ReplaceBlocksProcedure.
 */
package net.mcreator.redwiresmod.item;

import net.mcreator.redwiresmod.procedures.ReplaceBlocksProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class PaintBucketItem extends Item {
	public PaintBucketItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		BlockPos pos = context.getClickedPos();
		// Runs for any block and on both sides, because nothing checks the block type or
		// isClientSide, and it always reports SUCCESS.
		ReplaceBlocksProcedure.execute(context.getLevel(), pos.getX(), pos.getY(), pos.getZ(), context.getPlayer());
		return InteractionResult.SUCCESS;
	}
}
