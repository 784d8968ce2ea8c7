// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.nbt;

public class StringTag implements Tag {
	/** The text in quotes for SNBT: double quotes unless it holds one and no single quote; backslashes and that quote escaped. */
	public static String m_129303_(String text) {
		StringBuilder quoted = new StringBuilder(" ");
		char quote = 0;
		for (char c : text.toCharArray()) {
			if (c == '\\') {
				quoted.append('\\');
			} else if (c == '"' || c == '\'') {
				if (quote == 0)
					quote = c == '"' ? '\'' : '"';
				if (quote == c)
					quoted.append('\\');
			}
			quoted.append(c);
		}
		if (quote == 0)
			quote = '"';
		quoted.setCharAt(0, quote);
		return quoted.append(quote).toString();
	}
}
