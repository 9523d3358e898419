/*
 * Reads the x, y and z number arguments of a command, rounds each to the nearest whole number, and
 * stores them as the entity's bucketx, buckety and bucketz player variables, syncing after each
 * write. When command feedback is on and the entity is a server-side player, it reports the stored
 * values back as one size in the form XxYxZ.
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

public class SetPBucketXYZSizeProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		{
			RedwiresmodModVariables.PlayerVariables _vars = entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES);
			// Math.round rounds halves upward, so an argument of 2.5 stores 3 and -2.5 stores -2.
			_vars.bucketx = Math.round(DoubleArgumentType.getDouble(arguments, "x"));
			_vars.syncPlayerVariables(entity);
		}
		{
			RedwiresmodModVariables.PlayerVariables _vars = entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES);
			_vars.buckety = Math.round(DoubleArgumentType.getDouble(arguments, "y"));
			_vars.syncPlayerVariables(entity);
		}
		{
			RedwiresmodModVariables.PlayerVariables _vars = entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES);
			_vars.bucketz = Math.round(DoubleArgumentType.getDouble(arguments, "z"));
			_vars.syncPlayerVariables(entity);
		}
		// The message reads the stored variables instead of the arguments, so it shows the rounded
		// values: arguments 2.4, 3 and 5.6 print 2x3x6.
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK) && entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component
					.literal("Changed paint bucket size to " + Math.round((entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).bucketx)) + "x"
							+ Math.round((entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).buckety)) + "x" + Math.round((entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).bucketz)))
					, false);
	}
}
