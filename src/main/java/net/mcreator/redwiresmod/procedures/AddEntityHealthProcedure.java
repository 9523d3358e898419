/*
 * Command handler that adds the "health" argument to the current health of each entity matched by
 * the "entity" argument, then reports the count to the issuing player. Living targets left at or
 * below zero get a LivingDeathEvent posted for them.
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

public class AddEntityHealthProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		// Without a source entity, nothing is changed and no message is sent.
		if (entity == null)
			return;
		String estring = "";
		double entities = 0;
		double health = 0;
		try {
			for (Entity entityiterator : EntityArgument.getEntities(arguments, "entity")) {
				// Example: a living entity at 20 health with an argument of -25 is set to -5; for
				// non-living entities the value is -1 plus the argument, but it is never applied
				// to them.
				health = (entityiterator instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + DoubleArgumentType.getDouble(arguments, "health");
				if (entityiterator instanceof LivingEntity _entity)
					_entity.setHealth((float) health);
				// A result at or below zero posts a LivingDeathEvent with a generic-kill damage
				// source so death listeners run.
				if ((health <= 0) && entityiterator instanceof LivingEntity _livingEntity9)
					NeoForge.EVENT_BUS.post(new LivingDeathEvent(_livingEntity9, new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC_KILL))));
				entities = entities + 1;
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
		// Any count other than one, including zero, uses the plural.
		if (entities == 1) {
			estring = "entity";
		} else {
			estring = "entities";
		}
		// Feedback needs the sendCommandFeedback game rule and a server-side player source;
		// Math.round prints the double count without a decimal.
		if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_SENDCOMMANDFEEDBACK) && (entity instanceof Player _player && !_player.level().isClientSide()))
			_player.displayClientMessage(Component.literal("Added " + DoubleArgumentType.getDouble(arguments, "health") + " health to " + Math.round(entities) + " " + estring + "."), false);
	}
}
