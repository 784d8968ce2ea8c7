// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.stream.Collectors;

/** A chat text: a literal prints itself, a translatable one prints its key, followed by its arguments in brackets if it has any. */
public class Component {
	private final String text;

	protected Component(String text) {
		this.text = text;
	}

	public static Component m_237113_(String text) {
		return new Component(text);
	}

	public static Component literal(String text) {
		return m_237113_(text);
	}

	public static Component m_237115_(String key) {
		return new Component(key);
	}

	public static Component m_237110_(String key, Object... args) {
		if (args.length == 0)
			return m_237115_(key);
		// The game fills the arguments into the translated text instead.
		return new Component(key + Arrays.stream(args).map(String::valueOf).collect(Collectors.joining(", ", "[", "]")));
	}

	public static Component translatable(String key, Object... args) {
		return m_237110_(key, args);
	}

	public String getString() {
		return text;
	}

	@Override
	public String toString() {
		return text;
	}
}
