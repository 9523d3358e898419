/*
 * Fills the food level of each player matched by the "plrs" argument to 20 and reports the count
 * to a player caller when command feedback is on.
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

public class SetMaxPlayerHungerProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double total = 0;
		String en = "";
		try {
			{
				for (Entity entityiterator : EntityArgument.getEntities(arguments, "plrs")) {
					// Only the food level changes; saturation is left as it was, and non-player
					// matches are counted but not fed.
					if (entityiterator instanceof Player _player)
						_player.getFoodData().setFoodLevel(20);
					total = total + 1;
				}
			}
		} catch (CommandSyntaxException e) {
			// A failed selection throws before the loop, leaving total at 0 and the message
			// reading "0 players".
			e.printStackTrace();
		}
		if (total == 1) {
			en = "player";
		} else {
			en = "players";
		}
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK)) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Restored maximum hunger for " + Math.round(total) + " " + en + "."), false);
		}
	}
}
