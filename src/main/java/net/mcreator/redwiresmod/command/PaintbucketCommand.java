/*
 * Builds /paintbucket with three branches: size, block and getsize. size takes either one number
 * or three, and each count goes to a different procedure. block takes a block state, and getsize
 * takes nothing.
 */
package net.mcreator.redwiresmod.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.redwiresmod.procedures.GetPBucketSizeProcedure;
import net.mcreator.redwiresmod.procedures.SetPBucketBlockProcedure;
import net.mcreator.redwiresmod.procedures.SetPBucketXSizeProcedure;
import net.mcreator.redwiresmod.procedures.SetPBucketXYZSizeProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.blocks.BlockStateArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class PaintbucketCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// x alone is a complete command and goes to SetPBucketXSizeProcedure.
		event.getDispatcher().register(Commands.literal("paintbucket").then(Commands.literal("size").then(Commands.argument("x", DoubleArgumentType.doubleArg()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			Entity entity = arguments.getSource().getEntity();
			SetPBucketXSizeProcedure.execute(world, arguments, entity);
			return 0;
		}).then(Commands.argument("y", DoubleArgumentType.doubleArg()).then(Commands.argument("z", DoubleArgumentType.doubleArg()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			Entity entity = arguments.getSource().getEntity();
			SetPBucketXYZSizeProcedure.execute(world, arguments, entity);
			return 0;
		}))))).then(Commands.literal("block").then(Commands.argument("block", BlockStateArgument.block(event.getBuildContext())).executes(arguments -> {
			Entity entity = arguments.getSource().getEntity();
			SetPBucketBlockProcedure.execute(arguments, entity);
			return 0;
		}))).then(Commands.literal("getsize").executes(arguments -> {
			Entity entity = arguments.getSource().getEntity();
			GetPBucketSizeProcedure.execute(entity);
			return 0;
		})));
	}
}
