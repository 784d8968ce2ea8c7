// Stand-in for brigadier, written from the mod's callers: not the real class.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

/** The command tree: input is read node by node, first reading that reaches a node with a command wins. */
public class CommandDispatcher<S> {
	private final RootCommandNode<S> root = new RootCommandNode<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public RootCommandNode<S> getRoot() {
		return root;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new LinkedHashMap<>();
		Failure failure = new Failure();
		Command<S> command = parseNodes(root, reader, source, arguments, failure);
		if (command == null) {
			if (failure.error != null)
				throw failure.error;
			boolean unknownArgument = failure.furthest > 0 && failure.furthest < input.length();
			throw new CommandSyntaxException(unknownArgument ? "Incorrect argument for command" : "Unknown or incomplete command, see below for error", input,
					failure.furthest);
		}
		return command.run(new CommandContext<>(source, input, arguments));
	}

	/** The furthest place the input was read to, and the error that stopped a reading there. */
	private static class Failure {
		int furthest;
		CommandSyntaxException error;
	}

	private Command<S> parseNodes(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments, Failure failure) {
		// Children are tried in order and the first reading that ends on a command is returned at
		// once, unlike Brigadier, which parses every relevant child and sorts the results to keep
		// the best one before executing.
		for (CommandNode<S> child : node.getRelevantNodes(reader)) {
			if (!child.canUse(source))
				continue;
			int start = reader.getCursor();
			Map<String, Object> parsed = new LinkedHashMap<>(arguments);
			try {
				child.parse(reader, parsed);
				if (reader.canRead() && reader.peek() != ' ')
					throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", reader.getString(), reader.getCursor());
			} catch (CommandSyntaxException e) {
				if (start >= failure.furthest) {
					failure.furthest = start;
					failure.error = e;
				}
				reader.setCursor(start);
				continue;
			}
			if (reader.getCursor() > failure.furthest) {
				failure.furthest = reader.getCursor();
				failure.error = null;
			}
			Command<S> command = null;
			if (!reader.canRead()) {
				command = child.getCommand();
			} else {
				reader.skip();
				if (reader.canRead())
					command = parseNodes(child, reader, source, parsed, failure);
			}
			if (command != null) {
				arguments.clear();
				arguments.putAll(parsed);
				return command;
			}
			reader.setCursor(start);
		}
		return null;
	}
}
