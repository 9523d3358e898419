/*
 * Registers the bridgewidth command when the command registration event fires. With no argument,
 * it passes the executing entity to GetWidthProcedure. With a numeric width, it passes the level,
 * the full command context and the entity to SetWidthProcedure.
 */
package net.mcreator.redwiresmod.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.redwiresmod.procedures.GetWidthProcedure;
import net.mcreator.redwiresmod.procedures.SetWidthProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class BridgewidthCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// executes returns 0 whether or not the procedure did anything.
		event.getDispatcher().register(Commands.literal("bridgewidth").executes(arguments -> {
			// getEntity is null when the source is not an entity, such as the server console.
			Entity entity = arguments.getSource().getEntity();
			GetWidthProcedure.execute(entity);
			return 0;
		}).then(Commands.argument("width", DoubleArgumentType.doubleArg()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			Entity entity = arguments.getSource().getEntity();
			SetWidthProcedure.execute(world, arguments, entity);
			return 0;
		})));
	}
}
