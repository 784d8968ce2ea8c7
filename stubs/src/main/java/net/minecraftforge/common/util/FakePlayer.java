// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraftforge.common.util;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/** A server player that no one plays: it is in no level's entity list, and messages sent to it go nowhere. */
public class FakePlayer extends ServerPlayer {
	/**
	 * Forge's constructor takes a GameProfile instead.
	 */
	public FakePlayer(ServerLevel level, String name, UUID uuid) {
		super(level.m_7654_(), level, name, uuid);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
	}
}
