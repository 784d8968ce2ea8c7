// Stand-in for brigadier, written from the mod's callers: not the real class.
package com.mojang.brigadier.tree;

import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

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

	@Override
	public void parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
		int start = reader.getCursor();
		int end = start + literal.length();
		String input = reader.getString();
		if (!input.startsWith(literal, start) || end < input.length() && input.charAt(end) != ' ')
			throw new CommandSyntaxException("Expected literal " + literal, input, start);
		reader.setCursor(end);
	}
}
