/*
 * Builds /redsconfig with two settings. confirmtp always needs a boolean. autonotify either runs
 * bare, going to the getter, or takes a boolean, going to the setter.
 */
package net.mcreator.redwiresmod.command;

import com.mojang.brigadier.arguments.BoolArgumentType;

import net.mcreator.redwiresmod.procedures.GetAutoNotifyProcedure;
import net.mcreator.redwiresmod.procedures.SetAutoNotifyProcedure;
import net.mcreator.redwiresmod.procedures.SetConfirmTPProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class RedsconfigCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// Only the confirmtp branch passes the level along with the context and the source entity.
		event.getDispatcher().register(Commands.literal("redsconfig").then(Commands.literal("confirmtp").then(Commands.argument("bool", BoolArgumentType.bool()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			Entity entity = arguments.getSource().getEntity();
			SetConfirmTPProcedure.execute(world, arguments, entity);
			return 0;
		}))).then(Commands.literal("autonotify").executes(arguments -> {
			Entity entity = arguments.getSource().getEntity();
			GetAutoNotifyProcedure.execute(entity);
			return 0;
		}).then(Commands.argument("notif", BoolArgumentType.bool()).executes(arguments -> {
			Entity entity = arguments.getSource().getEntity();
			SetAutoNotifyProcedure.execute(arguments, entity);
			return 0;
		}))));
	}
}
