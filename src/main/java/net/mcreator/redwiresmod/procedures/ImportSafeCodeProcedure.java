/*
 * Copies the "code" string from the item's custom data into the persistent data of the block
 * entity at the given position, then sends a block update so clients receive the change.
 */
package net.mcreator.redwiresmod.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ImportSafeCodeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, ItemStack itemstack) {
		String key = "code";
		String value = ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()).getString("code");
		// Writes the value just read back to the item under the same key.
		CustomData.update(DataComponents.CUSTOM_DATA, itemstack, tag -> tag.putString(key, value));
		// Only the server side changes the block entity.
		if (!world.isClientSide()) {
			BlockPos _bp = BlockPos.containing(x, y, z);
			BlockEntity _blockEntity = world.getBlockEntity(_bp);
			BlockState _bs = world.getBlockState(_bp);
			// Positions without a block entity are skipped, but the update is still sent.
			if (_blockEntity != null)
				_blockEntity.getPersistentData().putString("code", ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag()).getString("code"));
			// Flag 3 notifies neighbors and sends the change to clients.
			if (world instanceof Level _level)
				_level.sendBlockUpdated(_bp, _bs, _bs, 3);
		}
	}
}
