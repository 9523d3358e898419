/*
 * Stores the "width" command argument, rounded to the nearest whole number, as the entity's
 * bridgewidth player variable and syncs it. With command feedback on and a server-side player, it
 * reports the value.
 */
package net.mcreator.redwiresmod.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class SetWidthProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		{
			RedwiresmodModVariables.PlayerVariables _vars = entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES);
			_vars.bridgewidth = Math.round(DoubleArgumentType.getDouble(arguments, "width"));
			_vars.syncPlayerVariables(entity);
		}
		{
			if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK) && entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Set width value to " + Math.round(DoubleArgumentType.getDouble(arguments, "width")) + "."), false);
		}
	}
}
