/*
 * Registers /infblockplacing with one boolean argument and forwards the context, the level and the
 * source entity to SetInfBlockPlacingProcedure.
 */
package net.mcreator.redwiresmod.command;

import com.mojang.brigadier.arguments.BoolArgumentType;

import net.mcreator.redwiresmod.procedures.SetInfBlockPlacingProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class InfblockplacingCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// bool() accepts only true or false. The value is left in the context under the name
		// boolean for the procedure to read.
		event.getDispatcher().register(Commands.literal("infblockplacing").then(Commands.argument("boolean", BoolArgumentType.bool()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			Entity entity = arguments.getSource().getEntity();
			SetInfBlockPlacingProcedure.execute(world, arguments, entity);
			return 0;
		})));
	}
}
