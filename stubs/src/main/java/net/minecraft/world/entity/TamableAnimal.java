// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** An animal that a player can tame: its owner is kept by UUID and found among the players of its level. */
public abstract class TamableAnimal extends Animal {
	private boolean tame;
	private UUID ownerUUID;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public boolean m_21824_() {
		return tame;
	}

	public boolean isTame() {
		return m_21824_();
	}

	public void m_7105_(boolean tame) {
		this.tame = tame;
	}

	/**
	 * Unlike Minecraft, no tame-animal advancement trigger.
	 */
	public void m_21828_(Player player) {
		m_7105_(true);
		m_21816_(player.m_20148_());
	}

	public UUID m_21805_() {
		return ownerUUID;
	}

	public void m_21816_(UUID uuid) {
		this.ownerUUID = uuid;
	}

	public LivingEntity m_21826_() {
		if (ownerUUID == null)
			return null;
		for (Entity entity : f_19853_.entities)
			if (entity instanceof Player player && ownerUUID.equals(player.m_20148_()))
				return player;
		return null;
	}

	public LivingEntity getOwner() {
		return m_21826_();
	}

	public boolean m_21830_(LivingEntity entity) {
		return entity != null && entity == m_21826_();
	}
}
