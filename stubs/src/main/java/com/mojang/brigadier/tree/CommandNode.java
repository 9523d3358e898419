// Stand-in for the game class CommandNode: only what the mod calls.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class CommandNode<S> {
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
	private Command<S> command;
	private final Predicate<S> requirement;

	protected CommandNode(Command<S> command, Predicate<S> requirement) {
		this.command = command;
		this.requirement = requirement;
	}

	public Command<S> getCommand() {
		return command;
	}

	public boolean canUse(S source) {
		return requirement.test(source);
	}

	public abstract String getName();

	/** Reads this node's part of the input, storing an argument's value under its name. */
	public abstract void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException;

	/** Literals first, so a literal wins over an argument that would also read it. */
	public Collection<CommandNode<S>> getChildren() {
		// Brigadier's getChildren does not reorder; its parser instead prefers a literal matching
		// the next word over any argument.
		List<CommandNode<S>> sorted = new ArrayList<>();
		children.values().stream().filter(c -> c instanceof LiteralCommandNode).forEach(sorted::add);
		children.values().stream().filter(c -> !(c instanceof LiteralCommandNode)).forEach(sorted::add);
		return sorted;
	}

	/** A child with the same name is merged into the existing one. */
	public void addChild(CommandNode<S> node) {
		CommandNode<S> existing = children.get(node.getName());
		if (existing == null) {
			children.put(node.getName(), node);
			return;
		}
		if (node.command != null)
			existing.command = node.command;
		node.children.values().forEach(existing::addChild);
	}
}
