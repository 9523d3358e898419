/*
 * Registers the argument-free /updatemod command, which hands only the source entity to
 * DownloadModProcedure and reports 0.
 */
package net.mcreator.redwiresmod.command;

import net.mcreator.redwiresmod.procedures.DownloadModProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class UpdatemodCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// No level or context is passed, so the procedure has only the possibly null source
		// entity.
		event.getDispatcher().register(Commands.literal("updatemod").executes(arguments -> {
			Entity entity = arguments.getSource().getEntity();
			DownloadModProcedure.execute(entity);
			return 0;
		}));
	}
}
