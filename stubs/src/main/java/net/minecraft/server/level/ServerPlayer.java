// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** The server's player: its server, connection, game mode and advancements; teleports between levels. */
public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public ServerGamePacketListenerImpl f_8906_;
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name, UUID uuid) {
		super(level, name, uuid);
		this.f_8924_ = server;
		this.f_8906_ = new ServerGamePacketListenerImpl(server, this);
	}

	@Override
	public ServerLevel m_9236_() {
		return (ServerLevel) f_19853_;
	}

	/** Kept by the player list for the player's UUID, as the game does, so a respawned player keeps its progress. */
	public PlayerAdvancements m_8960_() {
		return f_8924_.m_6846_().m_11296_(this);
	}

	@Override
	public int m_8088_() {
		// Fixed at 4; the game takes the level from the player's operator entry.
		return 4;
	}

	@Override
	public boolean m_7500_() {
		return f_8941_.m_9290_() == GameType.CREATIVE;
	}

	@Override
	public boolean m_5833_() {
		return f_8941_.m_9290_() == GameType.SPECTATOR;
	}

	/** Sends the abilities to the player's client, as the game does. */
	@Override
	public void m_6885_() {
		f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(m_150110_()));
	}

	/** Changes the game mode and the abilities that go with it, as the game does. */
	public boolean m_143403_(GameType type) {
		if (!f_8941_.m_143473_(type))
			return false;
		Abilities abilities = m_150110_();
		abilities.f_35936_ = type == GameType.CREATIVE || type == GameType.SPECTATOR;
		abilities.f_35934_ = abilities.f_35936_;
		abilities.f_35937_ = type == GameType.CREATIVE;
		abilities.f_35938_ = type == GameType.SURVIVAL || type == GameType.CREATIVE;
		abilities.f_35935_ = type == GameType.SPECTATOR || abilities.f_35935_ && abilities.f_35936_;
		m_6885_();
		return true;
	}

	/**
	 * Moves the player to the place in that level. Into another level as Forge does: EntityTravelToDimensionEvent first,
	 * then PlayerChangedDimensionEvent.
	 */
	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		m_8127_();
		if (level == f_19853_) {
			m_7678_(x, y, z, yRot, xRot);
			return;
		}
		MinecraftForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(this, level.m_46472_()));
		f_19853_.entities.remove(this);
		m_7678_(x, y, z, yRot, xRot);
		f_19853_ = level;
		this.level = level;
		level.m_7967_(this);
		LocalPlayer local = local();
		if (local != null) {
			Minecraft.m_91087_().joinLevel(level.m_46472_());
			local.m_6034_(x, y, z);
		}
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this));
	}

	/** Each tick the open menu sends its changed slots, and the player its health and max health, to the client, as the game does. */
	@Override
	public void m_8119_() {
		super.m_8119_();
		f_36096_.m_38946_();
		sendHealth();
	}

	@Override
	public void m_21153_(float health) {
		super.m_21153_(health);
		sendHealth();
	}

	/** This player on its client, or null while the client has another player or none. */
	private LocalPlayer local() {
		LocalPlayer local = Minecraft.m_91087_() == null ? null : Minecraft.m_91087_().f_91074_;
		return local != null && local.m_20148_().equals(m_20148_()) ? local : null;
	}

	private void sendHealth() {
		LocalPlayer local = local();
		if (local != null) {
			local.m_21051_(Attributes.f_22276_).m_22100_(m_21233_());
			local.m_21153_(m_21223_());
		}
	}

	/** The server closes the menu: it closes here, and the close packet closes the client's container and screen. */
	@Override
	public void m_6915_() {
		m_9230_();
		LocalPlayer local = local();
		if (local != null && (local.f_36096_ != local.f_36095_ || Minecraft.m_91087_().f_91080_ != null)) {
			local.f_36096_ = local.f_36095_;
			Minecraft.m_91087_().m_91152_(null);
		}
	}

	/** Closing a menu tells it first (a menu gives back what is left in its slots), as the game does. */
	public void m_9230_() {
		if (f_36096_ != f_36095_)
			f_36096_.m_6877_(this);
		super.m_6915_();
	}

	/** The death message goes to chat, as the game shows it. */
	@Override
	public void m_6667_(DamageSource source) {
		boolean wasDead = f_20890_;
		super.m_6667_(source);
		// Printed always; the game checks the showDeathMessages rule first.
		if (!wasDead && f_20890_)
			host.HostLauncher.out.println("[message] " + source.m_6157_(this).getString());
	}
}
