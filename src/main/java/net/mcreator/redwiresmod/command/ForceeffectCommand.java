/*
 * Builds /forceeffect, whose branches differ only in how many optional values follow the entity
 * selector and the effect string. Each form goes to its own procedure, which receives only the
 * level and the context, never a source entity. The timed path is effect, then seconds, amplifier
 * and hideParticles, each optional in that order. The infinite path replaces seconds with a
 * literal word and then allows amplifier and hideParticles.
 */
package net.mcreator.redwiresmod.command;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.redwiresmod.procedures.ForceApplyEffectInfAmpProcedure;
import net.mcreator.redwiresmod.procedures.ForceApplyEffectInfParticlesProcedure;
import net.mcreator.redwiresmod.procedures.ForceApplyEffectInfProcedure;
import net.mcreator.redwiresmod.procedures.ForceApplyEffectParticlesProcedure;
import net.mcreator.redwiresmod.procedures.ForceApplyEffectProcedure;
import net.mcreator.redwiresmod.procedures.ForceApplyEffectwTimeAmpProcedure;
import net.mcreator.redwiresmod.procedures.ForceApplyEffectwTimeProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class ForceeffectCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// string() accepts one unquoted word or a quoted phrase. An effect name containing spaces
		// must therefore be quoted, or the rest is read as the next arguments.
		event.getDispatcher().register(Commands.literal("forceeffect").then(Commands.argument("entities", EntityArgument.entities()).then(Commands.argument("effect", StringArgumentType.string()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			ForceApplyEffectProcedure.execute(world, arguments);
			return 0;
		}).then(Commands.argument("seconds", DoubleArgumentType.doubleArg()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			ForceApplyEffectwTimeProcedure.execute(world, arguments);
			return 0;
		}).then(Commands.argument("amplifier", DoubleArgumentType.doubleArg()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			ForceApplyEffectwTimeAmpProcedure.execute(world, arguments);
			return 0;
		}).then(Commands.argument("hideParticles", BoolArgumentType.bool()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			ForceApplyEffectParticlesProcedure.execute(world, arguments);
			return 0;
		})))).then(Commands.literal("infinite").executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			ForceApplyEffectInfProcedure.execute(world, arguments);
			return 0;
		}).then(Commands.argument("amplifier", DoubleArgumentType.doubleArg()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			ForceApplyEffectInfAmpProcedure.execute(world, arguments);
			return 0;
		}).then(Commands.argument("hideParticles", BoolArgumentType.bool()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			ForceApplyEffectInfParticlesProcedure.execute(world, arguments);
			return 0;
		})))))));
	}
}
