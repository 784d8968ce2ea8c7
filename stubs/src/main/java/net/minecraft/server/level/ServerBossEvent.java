// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.server.level;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import host.HostLauncher;
import net.minecraft.network.chat.Component;
import net.minecraft.world.BossEvent;

/** A boss bar on the server: showing it to a player or hiding it prints [boss bar]. */
public class ServerBossEvent extends BossEvent {
	private final Set<ServerPlayer> players = new LinkedHashSet<>();

	public ServerBossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
		super(UUID.randomUUID(), name, color, overlay);
	}

	public void m_6543_(ServerPlayer player) {
		if (players.add(player))
			HostLauncher.out.println("[boss bar] " + f_18840_.getString() + " shown to " + player.m_7755_().getString());
	}

	public void m_6539_(ServerPlayer player) {
		if (players.remove(player))
			HostLauncher.out.println("[boss bar] " + f_18840_.getString() + " hidden from " + player.m_7755_().getString());
	}
}
