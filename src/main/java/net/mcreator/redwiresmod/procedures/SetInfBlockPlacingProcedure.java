/*
 * Sets the entity's InfblockPlacing flag from the "boolean" argument, calls syncPlayerVariables,
 * and reports the new value to a player caller.
 */
package net.mcreator.redwiresmod.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class SetInfBlockPlacingProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		(entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).InfblockPlacing = BoolArgumentType.getBool(arguments, "boolean");
		(entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES)).syncPlayerVariables(entity);
		// The message is sent only when the send-command-feedback rule is on and the caller is a
		// Player on the server side, but the flag changes for any entity, even when no message
		// appears.
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK)) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Infinite block placing is now set to " + BoolArgumentType.getBool(arguments, "boolean") + "."), false);
		}
	}
}
