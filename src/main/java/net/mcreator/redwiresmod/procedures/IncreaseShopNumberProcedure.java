/*
 * Advances the player's shop index by one, wraps it into a range whose top depends on the
 * HasNetherite flag, then shows the matching shop item in the first slot of the block's item
 * handler at the given position. The index lives in the player's attached variables, so each
 * change is synced before the next step reads it again.
 */
package net.mcreator.redwiresmod.procedures;

import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class IncreaseShopNumberProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double maxitems = 0;
		{
			RedwiresmodModVariables.PlayerVariables entityData = entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES);
			// The new value is read back by the later range checks, so this sync must come first.
			entityData.ShopItem = entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).ShopItem + 1;
			entityData.syncPlayerVariables(entity);
		}
		// The top index is 32, or 34 when HasNetherite is set.
		if (!entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).HasNetherite) {
			maxitems = 32;
		} else {
			maxitems = 34;
		}
		// A negative index wraps to the top, and one past the top wraps to 0. For example, without
		// netherite 32 + 1 = 33 fails this check, passes the next one and becomes 0.
		if (entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).ShopItem <= -1) {
			{
				RedwiresmodModVariables.PlayerVariables entityData = entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES);
				entityData.ShopItem = maxitems;
				entityData.syncPlayerVariables(entity);
			}
		}
		if (entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).ShopItem > maxitems) {
			{
				RedwiresmodModVariables.PlayerVariables entityData = entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES);
				entityData.ShopItem = 0;
				entityData.syncPlayerVariables(entity);
			}
		}
		// This runs only when the block at the position exposes a modifiable item handler. The
		// shop item is copied first, so setting its count to 1 leaves the stack that
		// GetShopItemProcedure returned unchanged.
		if (world instanceof ILevelExtension ext && ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z), null) instanceof IItemHandlerModifiable itemHandler) {
			ItemStack _setstack = GetShopItemProcedure.execute(entity).copy();
			_setstack.setCount(1);
			itemHandler.setStackInSlot(0, _setstack);
		}
	}
}
