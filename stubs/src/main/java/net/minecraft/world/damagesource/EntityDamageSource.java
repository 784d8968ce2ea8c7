// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

/** A hit by an entity. */
public class EntityDamageSource extends DamageSource {
	protected final Entity f_19391_;

	public EntityDamageSource(String msgId, Entity entity) {
		super(msgId);
		this.f_19391_ = entity;
	}

	@Override
	public Entity m_7639_() {
		return f_19391_;
	}

	@Override
	public String toString() {
		return "EntityDamageSource (" + f_19391_ + ")";
	}
}
