// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.platform.InputConstants;

/** A key binding: pressing its key counts a click and holds it down until released. */
public class KeyMapping {
	/** Every key mapping made, by name. */
	public static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();
	private final InputConstants.Key key;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this(name, InputConstants.Type.KEYSYM, keyCode, category);
	}

	public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
		this.key = type.m_84895_(keyCode);
		ALL.put(name, this);
	}

	/** A press of the key: one more click for each mapping bound to it. */
	public static void m_90835_(InputConstants.Key key) {
		for (KeyMapping mapping : ALL.values())
			if (mapping.key.equals(key))
				mapping.clickCount++;
	}

	/** The key goes down or up for each mapping bound to it. */
	public static void m_90837_(InputConstants.Key key, boolean down) {
		for (KeyMapping mapping : ALL.values())
			if (mapping.key.equals(key))
				mapping.m_7249_(down);
	}

	public InputConstants.Key getKey() {
		return key;
	}

	public void m_7249_(boolean down) {
	}
}
