/*
 * Registers the despawn command. It takes an entity selector and passes the level, the context and
 * the command source's own entity to DespawnEntitiesProcedure.
 */
package net.mcreator.redwiresmod.command;

import net.mcreator.redwiresmod.procedures.DespawnEntitiesProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class DespawnCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The selector can match any number of entities, and the procedure receives the context
		// from which they can be resolved.
		event.getDispatcher().register(Commands.literal("despawn").then(Commands.argument("entity", EntityArgument.entities()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			// This is the caller, not a target, and it is null when the command runs from the
			// console.
			Entity entity = arguments.getSource().getEntity();
			DespawnEntitiesProcedure.execute(world, arguments, entity);
			return 0;
		})));
	}
}
