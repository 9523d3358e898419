/*
 * Command handler that adds the "hunger" argument to the food level of each player matched by
 * "plrs" and reports how many targets were processed to the issuing player.
 */
package net.mcreator.redwiresmod.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class AddPlayerHungerProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		String estring = "";
		double entities = 0;
		double pos = 0;
		double hunger = 0;
		try {
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "plrs")) {
				// The sum is truncated by the int cast, e.g. food level 15 plus 2.9 becomes 17;
				// non-player targets are counted but unchanged.
				hunger = (entityiterator instanceof Player _plr ? _plr.getFoodData().getFoodLevel() : 0) + DoubleArgumentType.getDouble(arguments, "hunger");
				if (entityiterator instanceof Player _plrHas)
					_plrHas.getFoodData().setFoodLevel((int) hunger);
				entities = entities + 1;
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
		// Only exactly one target yields "player"; zero or several use "players".
		if (entities == 1) {
			estring = "player";
		} else {
			estring = "players";
		}
		// The message is sent only when sendCommandFeedback is on and the source is a player on
		// the server side.
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK) && (entity instanceof Player _player && !_player.level().isClientSide()))
			_player.displayClientMessage(Component.literal("Added " + DoubleArgumentType.getDouble(arguments, "hunger") + " hunger to " + Math.round(entities) + " " + estring + "."), false);
	}
}
