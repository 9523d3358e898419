/*
 * Command handler that discards each non-player entity chosen by the "entity" argument and counts
 * them. It then reports the count to the executing player when the sendCommandFeedback game rule
 * is on. A selector error is printed and ends the loop, and the count gathered so far is still
 * reported.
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

public class DespawnEntitiesProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double entities = 0;
		String estring = "";
		try {
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "entity")) {
				// Players are neither removed nor counted.
				if (!(entityiterator instanceof Player)) {
					entities = entities + 1;
					// The entity is counted even when its level is client side, although discard
					// happens only on the server.
					if (!entityiterator.level().isClientSide())
						entityiterator.discard();
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
		// Only a count of exactly 1 uses the singular, so 0 reads "Despawned 0 entities."
		if (entities == 1) {
			estring = " entity.";
		} else {
			estring = " entities.";
		}
		// The message is sent only when the command source entity is a player on the server side.
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK) && entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("Despawned " + Math.round(entities) + estring), false);
	}
}
