/*
 * Builds /givepotion with two ordered paths after a double potiontype and an effects string. The
 * timed path adds seconds, amplifier, hideParticles and customName, each optional in that order.
 * The infinite path swaps seconds for a literal and keeps the rest. Every form passes the context,
 * the level and the source entity to its own procedure. No target selector exists, so the source
 * entity is the only entity handed over.
 */
package net.mcreator.redwiresmod.command;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.redwiresmod.procedures.GivePotionAmpProcedure;
import net.mcreator.redwiresmod.procedures.GivePotionCustomNameProcedure;
import net.mcreator.redwiresmod.procedures.GivePotionInfAmpProcedure;
import net.mcreator.redwiresmod.procedures.GivePotionInfCustomNameProcedure;
import net.mcreator.redwiresmod.procedures.GivePotionInfParticlesProcedure;
import net.mcreator.redwiresmod.procedures.GivePotionInfProcedure;
import net.mcreator.redwiresmod.procedures.GivePotionParticlesProcedure;
import net.mcreator.redwiresmod.procedures.GivePotionProcedure;
import net.mcreator.redwiresmod.procedures.GivePotionTimeProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class GivepotionCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// effects uses string(), so several words must be quoted. Unquoted, only the first word is
		// taken, and the next token is then parsed as seconds.
		event.getDispatcher().register(Commands.literal("givepotion").then(Commands.argument("potiontype", DoubleArgumentType.doubleArg()).then(Commands.argument("effects", StringArgumentType.string()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			Entity entity = arguments.getSource().getEntity();
			GivePotionProcedure.execute(world, arguments, entity);
			return 0;
		}).then(Commands.argument("seconds", DoubleArgumentType.doubleArg()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			Entity entity = arguments.getSource().getEntity();
			GivePotionTimeProcedure.execute(world, arguments, entity);
			return 0;
		}).then(Commands.argument("amplifier", DoubleArgumentType.doubleArg()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			Entity entity = arguments.getSource().getEntity();
			GivePotionAmpProcedure.execute(world, arguments, entity);
			return 0;
		}).then(Commands.argument("hideParticles", BoolArgumentType.bool()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			Entity entity = arguments.getSource().getEntity();
			GivePotionParticlesProcedure.execute(world, arguments, entity);
			return 0;
		}).then(Commands.argument("customName", StringArgumentType.greedyString()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			Entity entity = arguments.getSource().getEntity();
			GivePotionCustomNameProcedure.execute(world, arguments, entity);
			return 0;
		}))))).then(Commands.literal("infinite").executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			Entity entity = arguments.getSource().getEntity();
			GivePotionInfProcedure.execute(world, arguments, entity);
			return 0;
		}).then(Commands.argument("amplifier", DoubleArgumentType.doubleArg()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			Entity entity = arguments.getSource().getEntity();
			GivePotionInfAmpProcedure.execute(world, arguments, entity);
			return 0;
		}).then(Commands.argument("hideParticles", BoolArgumentType.bool()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			Entity entity = arguments.getSource().getEntity();
			GivePotionInfParticlesProcedure.execute(world, arguments, entity);
			return 0;
		}).then(Commands.argument("customName", StringArgumentType.greedyString()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			Entity entity = arguments.getSource().getEntity();
			GivePotionInfCustomNameProcedure.execute(world, arguments, entity);
			return 0;
		}))))))));
	}
}
