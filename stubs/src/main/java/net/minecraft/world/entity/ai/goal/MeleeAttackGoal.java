// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

/** Hits the mob's target whenever it is within reach (m_6639_, squared), at most once every 20 ticks; the host does not walk the mob to it. */
public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob f_25540_;
	private int wait;

	public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {
		this.f_25540_ = mob;
	}

	@Override
	public boolean m_8036_() {
		LivingEntity target = f_25540_.m_5448_();
		return target != null && target.m_6084_();
	}

	@Override
	public void m_8056_() {
		wait = 0;
	}

	@Override
	public void m_8037_() {
		LivingEntity target = f_25540_.m_5448_();
		if (--wait <= 0 && f_25540_.m_20238_(target.m_20182_()) <= m_6639_(target)) {
			// Unlike Minecraft, the mob does not swing its arm first.
			f_25540_.m_7327_(target);
			wait = 20;
		}
	}

	protected double m_6639_(LivingEntity target) {
		return f_25540_.m_20205_() * 2.0F * f_25540_.m_20205_() * 2.0F + target.m_20205_();
	}
}
