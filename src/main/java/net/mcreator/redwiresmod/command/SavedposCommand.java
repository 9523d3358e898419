/*
 * Builds /savedpos with subcommands that each name one stored position: save, get, goto,
 * overwrite, remove and rename. A list subcommand takes no name. Every branch passes the source's
 * level and the source entity, and all but list also pass the context. The position itself and
 * where it is kept are handled entirely by the procedures. Each branch reports 0 as its result.
 */
package net.mcreator.redwiresmod.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.redwiresmod.procedures.GetAllPositionsProcedure;
import net.mcreator.redwiresmod.procedures.GetPosProcedure;
import net.mcreator.redwiresmod.procedures.GotoPosProcedure;
import net.mcreator.redwiresmod.procedures.OverwritePosProcedure;
import net.mcreator.redwiresmod.procedures.RemovePosProcedure;
import net.mcreator.redwiresmod.procedures.RenamePosProcedure;
import net.mcreator.redwiresmod.procedures.SavePosProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class SavedposCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// posname uses string(), so a name with spaces must be quoted, both when saving it and in
		// every later get, goto, overwrite, remove or rename.
		event.getDispatcher().register(Commands.literal("savedpos").then(Commands.literal("save").then(Commands.argument("posname", StringArgumentType.string()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			Entity entity = arguments.getSource().getEntity();
			SavePosProcedure.execute(world, arguments, entity);
			return 0;
		}))).then(Commands.literal("get").then(Commands.argument("posname", StringArgumentType.string()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			Entity entity = arguments.getSource().getEntity();
			GetPosProcedure.execute(world, arguments, entity);
			return 0;
		}))).then(Commands.literal("goto").then(Commands.argument("posname", StringArgumentType.string()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			Entity entity = arguments.getSource().getEntity();
			GotoPosProcedure.execute(world, arguments, entity);
			return 0;
		}))).then(Commands.literal("overwrite").then(Commands.argument("posname", StringArgumentType.string()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			Entity entity = arguments.getSource().getEntity();
			OverwritePosProcedure.execute(world, arguments, entity);
			return 0;
		}))).then(Commands.literal("remove").then(Commands.argument("posname", StringArgumentType.string()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			Entity entity = arguments.getSource().getEntity();
			RemovePosProcedure.execute(world, arguments, entity);
			return 0;
		}))).then(Commands.literal("rename").then(Commands.argument("posname", StringArgumentType.string()).then(Commands.argument("newname", StringArgumentType.string()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			Entity entity = arguments.getSource().getEntity();
			RenamePosProcedure.execute(world, arguments, entity);
			return 0;
		})))).then(Commands.literal("list").executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			Entity entity = arguments.getSource().getEntity();
			GetAllPositionsProcedure.execute(world, entity);
			return 0;
		})));
	}
}
