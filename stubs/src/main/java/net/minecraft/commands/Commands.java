// Stand-in for the game class Commands: only what the mod calls.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.arguments.DimensionArgument;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/** The dispatcher with the host's own commands (execute in ... run, tp, gamerule) and those of RegisterCommandsEvent. */
public class Commands {
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public Commands() {
		dispatcher.register(literal("execute").requires(s -> s.hasPermission(2)).then(literal("in").then(argument("dimension", DimensionArgument.dimension()).then(literal("run").then(argument("command", StringArgumentType.greedyString()).executes(context -> {
			performPrefixedCommand(context.getSource().withLevel(DimensionArgument.getDimension(context, "dimension")), StringArgumentType.getString(context, "command"));
			return 1;
		}))))));
		// Only the absolute "targets x y z" form exists in this stub; Minecraft also takes ~
		// coordinates, a facing and a destination entity.
		dispatcher.register(literal("tp").requires(s -> s.hasPermission(2)).then(argument("targets", EntityArgument.entities()).then(argument("x", DoubleArgumentType.doubleArg()).then(argument("y", DoubleArgumentType.doubleArg()).then(argument("z", DoubleArgumentType.doubleArg()).executes(Commands::teleport))))));
		// Only boolean rules are handled in this stub, by a free word; Minecraft registers a
		// literal for each rule, integer ones included.
		dispatcher.register(literal("gamerule").requires(s -> s.hasPermission(2)).then(argument("rule", StringArgumentType.word()).executes(context -> gameRule(context, null)).then(argument("value", BoolArgumentType.bool()).executes(context -> gameRule(context, BoolArgumentType.getBool(context, "value"))))));
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher, new CommandBuildContext() {
		}));
	}

	public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}

	/** Runs the command (a leading slash is dropped); a parse error or failure is told to the source. */
	public void performPrefixedCommand(CommandSourceStack source, String command) {
		try {
			dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
		} catch (CommandSyntaxException e) {
			// Only the error message is sent in this stub; Minecraft also shows the input near the
			// point of error.
			source.sendFailure(Component.literal(e.getMessage()));
		} catch (RuntimeException e) {
			e.printStackTrace();
			source.sendFailure(Component.literal("An unexpected error occurred trying to execute that command"));
		}
	}

	private static int teleport(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
		ServerLevel level = context.getSource().getLevel();
		double x = DoubleArgumentType.getDouble(context, "x"), y = DoubleArgumentType.getDouble(context, "y"), z = DoubleArgumentType.getDouble(context, "z");
		for (Entity target : EntityArgument.getEntities(context, "targets")) {
			if (target instanceof ServerPlayer player)
				player.teleportTo(level, x, y, z, player.getYRot(), player.getXRot());
			else {
				if (target.level() != level) {
					target.level().removeEntity(target);
					level.addFreshEntity(target);
				}
				target.teleportTo(x, y, z);
			}
			context.getSource().sendSuccess(() -> Component.literal(String.format("Teleported %s to %f, %f, %f", target.getDisplayName().getString(), x, y, z)), true);
		}
		return 1;
	}

	private static int gameRule(CommandContext<CommandSourceStack> context, Boolean value) throws CommandSyntaxException {
		String name = StringArgumentType.getString(context, "rule");
		GameRules.Key<?> key = GameRules.getKey(name);
		if (key == null || !(context.getSource().getLevel().getGameRules().getRule(key) instanceof GameRules.BooleanValue rule))
			throw new CommandSyntaxException("Unknown game rule: " + name, context.getInput(), context.getInput().length());
		if (value != null)
			rule.set(value, context.getSource().getServer());
		context.getSource().sendSuccess(() -> Component.literal("Gamerule " + name + (value != null ? " is now set to: " : " is currently set to: ") + rule.get()), true);
		return 1;
	}
}
