// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;

/** A key binding: pressing its key holds it down until released (setDown, which the mod's mappings override). */
public class KeyMapping {
	/** Every key mapping made, by name. */
	public static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();
	/** The GLFW code of its key. */
	public final int keyCode;

	public KeyMapping(String name, int keyCode, String category) {
		this.keyCode = keyCode;
		ALL.put(name, this);
	}

	/**
	 * Stores nothing, unlike the game's setDown.
	 */
	public void m_7249_(boolean down) {
	}
}
