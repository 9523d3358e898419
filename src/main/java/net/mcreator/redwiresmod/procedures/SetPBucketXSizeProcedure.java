/*
 * Sets all three paint bucket dimensions, bucketx, buckety and bucketz, from the single "x"
 * argument, so the size is always a cube, and reports it to a player caller.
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

public class SetPBucketXSizeProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Math.round sends halves upward, so an "x" of 2.5 stores 3 on every axis.
		entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).bucketx = Math.round(DoubleArgumentType.getDouble(arguments, "x"));
		// syncPlayerVariables follows each of the three writes, so it runs three times per
		// command.
		entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).buckety = Math.round(DoubleArgumentType.getDouble(arguments, "x"));
		entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).bucketz = Math.round(DoubleArgumentType.getDouble(arguments, "x"));
		entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK)) {
			// The message reads the stored values back rather than the argument, so it shows the
			// rounded size, such as "4x4x4" for an "x" of 3.6.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Changed paint bucket size to " + Math.round(entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).bucketx) + "x"
						+ Math.round(entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).buckety) + "x" + Math.round(entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).bucketz)), false);
		}
	}
}
