/*
 * Registers the enchantlevel command. It takes a numeric level and, optionally, an enchantment id.
 * With only the level, the context and calling entity go to SetEnchantmentLvlsProcedure. With an
 * id as well, SetSpecificEnchantmentProcedure also receives the level.
 */
package net.mcreator.redwiresmod.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.redwiresmod.procedures.SetEnchantmentLvlsProcedure;
import net.mcreator.redwiresmod.procedures.SetSpecificEnchantmentProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class EnchantlevelCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The level is an unbounded double, so values such as 2.5 or -1 are accepted.
		event.getDispatcher().register(Commands.literal("enchantlevel").then(Commands.argument("lvl", DoubleArgumentType.doubleArg()).executes(arguments -> {
			Entity entity = arguments.getSource().getEntity();
			SetEnchantmentLvlsProcedure.execute(arguments, entity);
			return 0;
		}).then(Commands.argument("enchantid", MessageArgument.message()).executes(arguments -> {
			ServerLevel world = arguments.getSource().getLevel();
			Entity entity = arguments.getSource().getEntity();
			SetSpecificEnchantmentProcedure.execute(world, arguments, entity);
			// As in the other branch, the command always returns 0.
			return 0;
		}))));
	}
}
