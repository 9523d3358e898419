/*
 * Registers /fling with a single entity-selector argument and passes the context, the source's
 * level and the source entity to FlingEntitiesProcedure.
 */
package net.mcreator.redwiresmod.command;

import net.mcreator.redwiresmod.procedures.FlingEntitiesProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class FlingCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The selector is not resolved here; it stays in the context under the name tofling. The
		// command reports 0 whatever the procedure does.
		event.getDispatcher().register(Commands.literal("fling").then(Commands.argument("tofling", EntityArgument.entities()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			Entity entity = arguments.getSource().getEntity();
			FlingEntitiesProcedure.execute(world, arguments, entity);
			return 0;
		})));
	}
}
