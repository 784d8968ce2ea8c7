// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
	protected Component f_18840_;

	public BossEvent(UUID id, Component name, BossBarColor color, BossBarOverlay overlay) {
		this.f_18840_ = name;
	}

	/**
	 * Progress is not kept, unlike the game.
	 */
	public void m_142711_(float progress) {
	}

	public enum BossBarColor {
		RED
	}

	public enum BossBarOverlay {
		PROGRESS
	}
}
