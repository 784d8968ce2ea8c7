// Stand-in for brigadier, written from the mod's callers: not the real class.
package com.mojang.brigadier.exceptions;

/** A command text that does not parse, or an argument that does not resolve; the message ends with where it failed. */
public class CommandSyntaxException extends Exception {
	private final String input;
	private final int cursor;

	public CommandSyntaxException(String message) {
		this(message, null, -1);
	}

	public CommandSyntaxException(String message, String input, int cursor) {
		super(message, null, true, false);
		this.input = input;
		this.cursor = cursor;
	}

	@Override
	public String getMessage() {
		if (input == null || cursor < 0)
			return super.getMessage();
		int at = Math.min(input.length(), cursor);
		return super.getMessage() + " at position " + cursor + ": " + (at > 10 ? "..." : "") + input.substring(Math.max(0, at - 10), at) + "<--[HERE]";
	}
}
