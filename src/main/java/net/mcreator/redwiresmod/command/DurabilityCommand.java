/*
 * Registers the durability command with three subcommands, each needing an entity selector. set
 * and damage also need a numeric amount, while reset takes nothing more. Each branch passes the
 * command context to its own procedure, and only damage also receives the level.
 */
package net.mcreator.redwiresmod.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.redwiresmod.procedures.DamageItemProcedure;
import net.mcreator.redwiresmod.procedures.ResetDurabilityProcedure;
import net.mcreator.redwiresmod.procedures.SetItemDurabilityProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class DurabilityCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// set and damage use the same argument names, "entity" and "amount", so both contexts have
		// the same shape.
		event.getDispatcher().register(Commands.literal("durability").then(Commands.literal("set").then(Commands.argument("entity", EntityArgument.entities()).then(Commands.argument("amount", DoubleArgumentType.doubleArg()).executes(arguments -> {
			SetItemDurabilityProcedure.execute(arguments);
			return 0;
		})))).then(Commands.literal("damage").then(Commands.argument("entity", EntityArgument.entities()).then(Commands.argument("amount", DoubleArgumentType.doubleArg()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			DamageItemProcedure.execute(world, arguments);
			return 0;
		})))).then(Commands.literal("reset").then(Commands.argument("entity", EntityArgument.entities()).executes(arguments -> {
			ResetDurabilityProcedure.execute(arguments);
			return 0;
		}))));
	}
}
