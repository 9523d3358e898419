/*
 * Registers the cloneentity command, which takes an entity selector and passes the level and the
 * whole command context to CloneEntitiesProcedure.
 */
package net.mcreator.redwiresmod.command;

import net.mcreator.redwiresmod.procedures.CloneEntitiesProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class CloneentityCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// entities() accepts selectors that match several entities, and the procedure receives the
		// unresolved context rather than a list.
		event.getDispatcher().register(Commands.literal("cloneentity").then(Commands.argument("toclone", EntityArgument.entities()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			CloneEntitiesProcedure.execute(world, arguments);
			// The command always reports a result of 0.
			return 0;
		})));
	}
}
