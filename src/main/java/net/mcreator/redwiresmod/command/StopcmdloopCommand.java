/*
 * Registers the argument-free /stopcmdloop command, which passes only the source entity to
 * StopCommandLoopProcedure and reports 0.
 */
package net.mcreator.redwiresmod.command;

import net.mcreator.redwiresmod.procedures.StopCommandLoopProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class StopcmdloopCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The entity may be null when the command comes from a non-entity source, and it is
		// forwarded as is.
		event.getDispatcher().register(Commands.literal("stopcmdloop").executes(arguments -> {
			Entity entity = arguments.getSource().getEntity();
			StopCommandLoopProcedure.execute(entity);
			return 0;
		}));
	}
}
