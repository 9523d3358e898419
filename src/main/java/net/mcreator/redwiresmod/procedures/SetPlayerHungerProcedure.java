/*
 * Sets the food level of every player matched by the "plrs" entity argument to the "hunger"
 * argument. Afterwards, when command feedback is on and the caller is a server-side player, it
 * tells the caller how many entities were matched.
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

public class SetPlayerHungerProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double entities = 0;
		String estring = "";
		try {
			// The count includes every matched entity, even non-players whose hunger is left
			// alone. If the selector throws, the trace is printed, the count stays 0 and the
			// message still goes out.
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "plrs")) {
				entities = entities + 1;
				if (entityiterator instanceof Player _player) {
					// The cast truncates toward zero, so 7.9 sets a food level of 7, while the
					// message still prints 7.9.
					_player.getFoodData().setFoodLevel((int) DoubleArgumentType.getDouble(arguments, "hunger"));
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
		// Exactly one match uses the singular word; zero or several use the plural.
		if (entities == 1) {
			estring = " player ";
		} else {
			estring = " players ";
		}
		{
			if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK) && entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Set hunger of " + Math.round(entities) + estring + "to " + DoubleArgumentType.getDouble(arguments, "hunger") + "."), false);
		}
	}
}
