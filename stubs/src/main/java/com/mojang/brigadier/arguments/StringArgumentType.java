// Stand-in for brigadier, written from the mod's callers: not the real class.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringArgumentType implements ArgumentType<String> {
	private enum Kind {
		SINGLE_WORD, QUOTABLE_PHRASE, GREEDY_PHRASE
	}

	private final Kind kind;

	private StringArgumentType(Kind kind) {
		this.kind = kind;
	}

	public static StringArgumentType word() {
		return new StringArgumentType(Kind.SINGLE_WORD);
	}

	public static StringArgumentType string() {
		return new StringArgumentType(Kind.QUOTABLE_PHRASE);
	}

	public static String getString(CommandContext<?> context, String name) {
		return context.getArgument(name, String.class);
	}

	@Override
	public String parse(StringReader reader) throws CommandSyntaxException {
		return switch (kind) {
			case SINGLE_WORD -> reader.readUnquotedString();
			case QUOTABLE_PHRASE -> reader.readString();
			case GREEDY_PHRASE -> {
				String text = reader.getRemaining();
				reader.setCursor(reader.getString().length());
				yield text;
			}
		};
	}
}
