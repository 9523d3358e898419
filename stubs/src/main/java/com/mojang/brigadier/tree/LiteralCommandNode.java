// Stand-in for the game class LiteralCommandNode: only what the mod calls.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;
import java.util.function.Predicate;

public class LiteralCommandNode<S> extends CommandNode<S> {
	private final String literal;

	public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement) {
		super(command, requirement);
		this.literal = literal;
	}

	@Override
	public String getName() {
		return literal;
	}

	/**
	 * On a mismatch this throws Incorrect argument for command, where Brigadier's literal node
	 * reports Expected literal with the literal.
	 */
	@Override
	public void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
		int start = reader.getCursor();
		int end = reader.getString().indexOf(' ', start);
		if (!reader.getString().substring(start, end < 0 ? reader.getString().length() : end).equals(literal))
			throw new CommandSyntaxException("Incorrect argument for command", reader);
		reader.setCursor(start + literal.length());
	}
}
