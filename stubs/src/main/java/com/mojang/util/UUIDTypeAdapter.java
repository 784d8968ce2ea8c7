// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package com.mojang.util;

import java.util.UUID;

public class UUIDTypeAdapter {
	/** Takes a UUID with or without its dashes. */
	public static UUID fromString(String input) {
		return UUID.fromString(input.replaceFirst("(\\w{8})(\\w{4})(\\w{4})(\\w{4})(\\w{12})", "$1-$2-$3-$4-$5"));
	}
}
