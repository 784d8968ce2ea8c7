// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraftforge.common.util;

import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.server.level.ServerLevel;

/** Forge's stand-in player "[Minecraft]", one per level, for a command run by no entity. */
public class FakePlayerFactory {
	private static final UUID MINECRAFT = UUID.fromString("41C82C87-7AfB-4024-BA57-13D2C99CAE77");
	private static final Map<ServerLevel, FakePlayer> PLAYERS = new WeakHashMap<>();

	public static FakePlayer getMinecraft(ServerLevel level) {
		return PLAYERS.computeIfAbsent(level, l -> new FakePlayer(l, "[Minecraft]", MINECRAFT));
	}
}
