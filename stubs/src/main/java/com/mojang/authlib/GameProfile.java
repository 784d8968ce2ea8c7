// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
	private final UUID id;
	private final String name;

	/**
	 * No check here; authlib throws when id and name are both blank.
	 */
	public GameProfile(UUID id, String name) {
		this.id = id;
		this.name = name;
	}

	public UUID getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
