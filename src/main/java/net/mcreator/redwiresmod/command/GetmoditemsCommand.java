/*
 * Registers the argument-free /getmoditems command, which passes the source's level and source
 * entity to GetModItemsProcedure and reports 0.
 */
package net.mcreator.redwiresmod.command;

import net.mcreator.redwiresmod.procedures.GetModItemsProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class GetmoditemsCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("getmoditems").executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			Entity entity = arguments.getSource().getEntity();
			// No context is forwarded, so the procedure has only the level and the possibly null
			// source entity to work from.
			GetModItemsProcedure.execute(world, entity);
			return 0;
		}));
	}
}
