// Stand-in for brigadier, written from the mod's callers: not the real class.
package com.mojang.brigadier.context;

import java.util.Map;

/** One run of a command: its source, its text and the arguments parsed by name. */
public class CommandContext<S> {
	private final S source;
	private final Map<String, Object> arguments;

	/**
	 * Input is dropped here; brigadier's context keeps it.
	 */
	public CommandContext(S source, String input, Map<String, Object> arguments) {
		this.source = source;
		this.arguments = arguments;
	}

	public S getSource() {
		return source;
	}

	public <V> V getArgument(String name, Class<V> type) {
		Object value = arguments.get(name);
		if (value == null)
			throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
		if (!type.isInstance(value))
			throw new IllegalArgumentException("Argument '" + name + "' is defined as " + value.getClass().getSimpleName() + ", not " + type);
		return type.cast(value);
	}
}
