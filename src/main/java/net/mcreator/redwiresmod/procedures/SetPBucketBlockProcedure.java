/*
 * Stores the block state parsed from the "block" argument as blockreplace on the entity, calls
 * syncPlayerVariables and names the block to a player caller.
 */
package net.mcreator.redwiresmod.procedures;

import com.mojang.brigadier.context.CommandContext;

import net.mcreator.redwiresmod.network.RedwiresmodModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.blocks.BlockStateArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SetPBucketBlockProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// The stored state keeps any properties given in the argument, while the message below
		// shows only the block's display name.
		entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).blockreplace = BlockStateArgument.getBlock(arguments, "block").getState();
		entity.getData(RedwiresmodModVariables.PLAYER_VARIABLES).syncPlayerVariables(entity);
		// Unlike the other setters, this message ignores the send-command-feedback rule and
		// appears whenever the caller is a server-side Player.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("Changed paint bucket block replace type to " + BlockStateArgument.getBlock(arguments, "block").getState().getBlock().getName().getString()), false);
	}
}
