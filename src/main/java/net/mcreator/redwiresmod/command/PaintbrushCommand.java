/*
 * Builds /paintbrush with two settings: a numeric radius, and an ontop switch written as the
 * literals true and false. None of the branches passes a level, only the source entity and, for
 * radius, the context.
 */
package net.mcreator.redwiresmod.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.redwiresmod.procedures.PaintOnTopFalseProcedure;
import net.mcreator.redwiresmod.procedures.PaintOnTopTrueProcedure;
import net.mcreator.redwiresmod.procedures.PaintRadiusProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class PaintbrushCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// radius is an unbounded double, so zero or negative values reach PaintRadiusProcedure
		// unchanged.
		event.getDispatcher().register(Commands.literal("paintbrush").then(Commands.literal("radius").then(Commands.argument("radius", DoubleArgumentType.doubleArg()).executes(arguments -> {
			Entity entity = arguments.getSource().getEntity();
			PaintRadiusProcedure.execute(arguments, entity);
			return 0;
		}))).then(Commands.literal("ontop").then(Commands.literal("true").executes(arguments -> {
			Entity entity = arguments.getSource().getEntity();
			PaintOnTopTrueProcedure.execute(entity);
			return 0;
		})).then(Commands.literal("false").executes(arguments -> {
			Entity entity = arguments.getSource().getEntity();
			PaintOnTopFalseProcedure.execute(entity);
			return 0;
		}))));
	}
}
