/*
 * Sets the health of every entity matched by the "entity" argument to the "health" value and, for
 * values at or below zero, also posts a death event for each living one. A count of the matched
 * entities drives a feedback message to the calling player.
 */
package net.mcreator.redwiresmod.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

public class SetEntityHealthProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		String en = "";
		double total = 0;
		try {
			{
				// Non-living matches are skipped for health but still added to total.
				for (Entity entityiterator : EntityArgument.getEntities(arguments, "entity")) {
					// setHealth clamps to between zero and the entity's maximum, so 50 on a
					// 20-health mob gives 20 while the message still shows 50.0.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.setHealth((float) DoubleArgumentType.getDouble(arguments, "health"));
					if (DoubleArgumentType.getDouble(arguments, "health") <= 0) {
						// The event carries a generic-kill damage source looked up from the
						// world's damage type registry.
						if (entityiterator instanceof LivingEntity _livingEntity)
							NeoForge.EVENT_BUS.post(
									new LivingDeathEvent(_livingEntity, new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC_KILL))));
					}
					total = total + 1;
				}
			}
		} catch (CommandSyntaxException e) {
			// Only getEntities throws this, before the loop runs, so a failed selection reports 0
			// entities.
			e.printStackTrace();
		}
		// Only a count of exactly one takes the singular, so zero reads "0 entities".
		if (total == 1) {
			en = "entity";
		} else {
			en = "entities";
		}
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK)) {
			// Feedback needs the send-command-feedback rule on and a Player caller on the server
			// side; Math.round prints the count as "3" rather than "3.0".
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("Changed health of " + Math.round(total) + " " + en + " to " + DoubleArgumentType.getDouble(arguments, "health") + "."), false);
		}
	}
}
