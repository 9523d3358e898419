/*
 * Heals every entity matched by the "entity" argument to its own maximum health and tells a player
 * caller how many were matched.
 */
package net.mcreator.redwiresmod.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class SetMaxEntityHealthProcedure {
	public static void execute(LevelAccessor world,
			CommandContext<CommandSourceStack> arguments,
			Entity entity) {
		if (entity == null)
			return;
		double total = 0;
		String en = "";
		try {
			{
				for (Entity entityiterator : EntityArgument.getEntities(arguments, "entity")) {
					if (entityiterator instanceof LivingEntity _entity)
						_entity.setHealth(entityiterator instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1);
					// Non-living matches are counted although their health is untouched, so the
					// message can name more entities than were healed.
					total = total + 1;
				}
			}
		} catch (CommandSyntaxException e) {
			// getEntities throws before the loop runs, so a failed selection reports 0 entities.
			e.printStackTrace();
		}
		// Only a count of exactly one reads "entity"; zero and two or more read "entities".
		if (total == 1) {
			en = "entity";
		} else {
			en = "entities";
		}
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK)) {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Restored maximum health for " + Math.round(total) + " " + en + "."), false);
		}
	}
}
