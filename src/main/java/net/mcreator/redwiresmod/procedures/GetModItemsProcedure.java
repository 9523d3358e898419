/*
 * Gives a player a stack of 64 of the mod's special item when the craftSpecialItems game rule is
 * on. Otherwise, if command feedback is enabled, it tells the player that the rule is off.
 */
package net.mcreator.redwiresmod.procedures;

import net.mcreator.redwiresmod.init.RedwiresmodModGameRules;
import net.mcreator.redwiresmod.init.RedwiresmodModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class GetModItemsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((world.getLevelData().getGameRules().getBoolean(RedwiresmodModGameRules.CRAFTSPECIALITEMS))) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(RedwiresmodModItems.MOD_ITEM.get()).copy();
				_setstack.setCount(64);
				// The helper puts the stack into the player's inventory and drops any part that
				// does not fit.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		} else if ((world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK))) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Gamerule craftSpecialItems is not enabled!"), false);
		}
	}
}
