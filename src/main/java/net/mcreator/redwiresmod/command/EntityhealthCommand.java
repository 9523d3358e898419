/*
 * Builds the /entityhealth command tree, which has three branches: set, add and max. Each branch
 * hands the Brigadier context, the source's level and the source entity to its own procedure. The
 * set and add forms take an entity selector and then a double, while max takes only the selector.
 * The static handler runs each time RegisterCommandsEvent is posted, and every branch reports 0 as
 * its result whatever its procedure did.
 */
package net.mcreator.redwiresmod.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.redwiresmod.procedures.AddEntityHealthProcedure;
import net.mcreator.redwiresmod.procedures.SetEntityHealthProcedure;
import net.mcreator.redwiresmod.procedures.SetMaxEntityHealthProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class EntityhealthCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The whole context is passed on, so a procedure can only find these values under the
		// names entity and health. Renaming an argument here changes what the procedure receives.
		event.getDispatcher().register(Commands.literal("entityhealth").then(Commands.literal("set").then(Commands.argument("entity", EntityArgument.entities()).then(Commands.argument("health", DoubleArgumentType.doubleArg()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			// getEntity() is null when the source is not an entity, such as the server console,
			// and that null is passed through unchanged.
			Entity entity = arguments.getSource().getEntity();
			SetEntityHealthProcedure.execute(world, arguments, entity);
			return 0;
		})))).then(Commands.literal("add").then(Commands.argument("entity", EntityArgument.entities()).then(Commands.argument("health", DoubleArgumentType.doubleArg()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			Entity entity = arguments.getSource().getEntity();
			AddEntityHealthProcedure.execute(world, arguments, entity);
			return 0;
		})))).then(Commands.literal("max").then(Commands.argument("entity", EntityArgument.entities()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			Entity entity = arguments.getSource().getEntity();
			SetMaxEntityHealthProcedure.execute(world, arguments, entity);
			return 0;
		}))));
	}
}
