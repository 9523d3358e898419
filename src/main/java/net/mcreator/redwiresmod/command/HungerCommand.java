/*
 * Builds /hunger with set, add and max branches. Each takes a player selector, and set and add
 * also take a double. Each branch passes the context, the level and the source entity to its own
 * procedure.
 */
package net.mcreator.redwiresmod.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.redwiresmod.procedures.AddPlayerHungerProcedure;
import net.mcreator.redwiresmod.procedures.SetMaxPlayerHungerProcedure;
import net.mcreator.redwiresmod.procedures.SetPlayerHungerProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class HungerCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// players() limits the selector to players. A selector that could match other entities is
		// rejected before any procedure runs.
		event.getDispatcher().register(Commands.literal("hunger").then(Commands.literal("set").then(Commands.argument("plrs", EntityArgument.players()).then(Commands.argument("hunger", DoubleArgumentType.doubleArg()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			Entity entity = arguments.getSource().getEntity();
			SetPlayerHungerProcedure.execute(world, arguments, entity);
			return 0;
		})))).then(Commands.literal("add").then(Commands.argument("plrs", EntityArgument.players()).then(Commands.argument("hunger", DoubleArgumentType.doubleArg()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			Entity entity = arguments.getSource().getEntity();
			AddPlayerHungerProcedure.execute(world, arguments, entity);
			return 0;
		})))).then(Commands.literal("max").then(Commands.argument("plrs", EntityArgument.players()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			Entity entity = arguments.getSource().getEntity();
			SetMaxPlayerHungerProcedure.execute(world, arguments, entity);
			return 0;
		}))));
	}
}
