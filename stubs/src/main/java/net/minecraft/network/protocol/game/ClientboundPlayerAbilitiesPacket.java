// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.player.Abilities;

public class ClientboundPlayerAbilitiesPacket implements Packet<Object> {
	private final boolean flying;
	private final boolean canFly;
	private final boolean instabuild;

	/**
	 * The game's packet also carries invulnerability and both speeds.
	 */
	public ClientboundPlayerAbilitiesPacket(Abilities abilities) {
		this.flying = abilities.f_35935_;
		this.canFly = abilities.f_35936_;
		this.instabuild = abilities.f_35937_;
	}

	/** On the client: its player takes the abilities. */
	public void applyTo(Abilities abilities) {
		abilities.f_35935_ = flying;
		abilities.f_35936_ = canFly;
		abilities.f_35937_ = instabuild;
	}

	@Override
	public String toString() {
		return "abilities flying=" + flying + " mayfly=" + canFly + " instabuild=" + instabuild;
	}
}
