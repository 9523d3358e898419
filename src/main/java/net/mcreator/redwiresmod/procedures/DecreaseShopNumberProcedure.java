/*
 * Steps the player's ShopItem index back by one, with wraparound. The range is 0 to 32, or 0 to 34
 * when HasNetherite is true. Each change is synced to the client. The chosen item from
 * GetShopItemProcedure is then shown as a single item in slot 0 of the item handler of the block
 * at x, y, z.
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

public class DecreaseShopNumberProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double maxitems = 0;
		{
			RedwiresmodModVariables.PlayerVariables _vars = entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES);
			// The index is decremented first and corrected afterwards, so the checks below see the
			// new value.
			_vars.ShopItem = (entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).ShopItem - 1;
			_vars.syncPlayerVariables(entity);
		}
		if (!(entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).HasNetherite) {
			maxitems = 32;
		} else {
			maxitems = 34;
		}
		// Going below 0 wraps to the top: 0 becomes -1, then 32, or 34 with netherite.
		if ((entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).ShopItem <= -1) {
			{
				RedwiresmodModVariables.PlayerVariables _vars = entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES);
				_vars.ShopItem = maxitems;
				_vars.syncPlayerVariables(entity);
			}
		}
		// An index above the current maximum resets to 0. Example: without netherite, 34 steps
		// down to 33, which is above 32, so it becomes 0.
		if ((entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).ShopItem > maxitems) {
			{
				RedwiresmodModVariables.PlayerVariables _vars = entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES);
				_vars.ShopItem = 0;
				_vars.syncPlayerVariables(entity);
			}
		}
		if (world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z), null) instanceof IItemHandlerModifiable _itemHandlerModifiable) {
			// Slot 0 is replaced only when the block exposes a modifiable item handler, and the
			// copy is forced to a count of 1.
			ItemStack _setstack = GetShopItemProcedure.execute(entity).copy();
			_setstack.setCount(1);
			_itemHandlerModifiable.setStackInSlot(0, _setstack);
		}
	}
}
