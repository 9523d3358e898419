// Stand-in for the game class CommandDispatcher: only what the mod calls.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new LiteralCommandNode<>("", null, s -> true);

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	/** Parses the input against the command tree and runs the command it reaches. */
	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new HashMap<>();
		Command<S> command;
		try {
			command = parse(root, reader, source, arguments);
		} catch (CommandSyntaxException e) {
			throw e.getCursor() == 0 ? new CommandSyntaxException("Unknown or incomplete command, see below for error", input, 0) : e;
		}
		return command.run(new CommandContext<>(source, input, arguments));
	}

	private Command<S> parse(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments) throws CommandSyntaxException {
		if (!reader.canRead()) {
			if (node.getCommand() == null)
				throw new CommandSyntaxException("Unknown or incomplete command, see below for error", reader);
			return node.getCommand();
		}
		CommandSyntaxException deepest = null;
		int start = reader.getCursor();
		// The first usable child that parses to a command wins; Brigadier instead parses every
		// relevant child and keeps the best result.
		for (CommandNode<S> child : node.getChildren()) {
			if (!child.canUse(source))
				continue;
			Map<String, Object> childArguments = new HashMap<>(arguments);
			try {
				child.parse(reader, childArguments);
				if (reader.canRead()) {
					if (reader.peek() != ' ')
						throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", reader);
					reader.skip();
				}
				Command<S> command = parse(child, reader, source, childArguments);
				arguments.putAll(childArguments);
				return command;
			} catch (CommandSyntaxException e) {
				if (deepest == null || e.getCursor() > deepest.getCursor())
					deepest = e;
				reader.setCursor(start);
			}
		}
		throw deepest != null ? deepest : new CommandSyntaxException("Incorrect argument for command", reader);
	}
}
