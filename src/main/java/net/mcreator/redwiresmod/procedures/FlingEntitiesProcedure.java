/*
 * Sets a persistent "Fling" flag on every non-player entity matched by the "tofling" selector and
 * counts them. When sendCommandFeedback is on, the count is reported to the player who ran the
 * command.
 */
package net.mcreator.redwiresmod.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class FlingEntitiesProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double entities = 0;
		String estring = "";
		try {
			// Players are skipped and not counted. A selector error is only logged, so the message
			// still appears, with the count reached before the error.
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "tofling")) {
				if (!(entityiterator instanceof Player)) {
					entityiterator.getPersistentData().putBoolean("Fling", true);
					entities = entities + 1;
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
		// Chooses the noun by count: 1 gives "Flung 1 entity.", while 0 or 3 give "Flung 0
		// entities." and "Flung 3 entities.".
		if (entities == 1) {
			estring = " entity.";
		} else {
			estring = " entities.";
		}
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK)) {
			// Only a server-side player source gets the reply; other command sources get no
			// message.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Flung " + Math.round(entities) + estring), false);
		}
	}
}
