// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.server.network;

import host.HostLauncher;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/** A player's connection: packets sent to its client are printed as [packet]; the abilities reach the client's player. */
public class ServerGamePacketListenerImpl {
	public final ServerPlayer f_9743_;

	public ServerGamePacketListenerImpl(MinecraftServer server, ServerPlayer player) {
		this.f_9743_ = player;
	}

	public void m_9829_(Packet<?> packet) {
		HostLauncher.out.println("[packet] " + packet);
		if (packet instanceof ClientboundPlayerAbilitiesPacket abilities)
			abilities.applyTo(Minecraft.m_91087_().f_91074_.m_150110_());
	}

	/** Moves the player; the host keeps no rotation apart from the entity's own. */
	public void m_9774_(double x, double y, double z, float yRot, float xRot) {
		f_9743_.m_6034_(x, y, z);
	}
}
