/*
 * A key that stacks to one and, when used on the safe block, hands that block's position and the
 * key stack to ImportSafeCodeProcedure.
 */
package net.mcreator.redwiresmod.item;

import net.mcreator.redwiresmod.init.RedwiresmodModBlocks;
import net.mcreator.redwiresmod.procedures.ImportSafeCodeProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;

public class IronKeyItem extends Item {
	public IronKeyItem() {
		super(new Item.Properties().stacksTo(1));
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		BlockPos pos = context.getClickedPos();
		// Any other block gives PASS, so the click is left unhandled; there is no side check, so
		// client and server both make the call below.
		if (context.getLevel().getBlockState(pos).getBlock() != RedwiresmodModBlocks.SAFE.get())
			return InteractionResult.PASS;
		ImportSafeCodeProcedure.execute(context.getLevel(), pos.getX(), pos.getY(), pos.getZ(), context.getItemInHand());
		return InteractionResult.SUCCESS;
	}
}
