// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;

/** Shoots at the mob's target (performRangedAttack) once every attackInterval ticks while it is within attackRadius. */
public class RangedAttackGoal extends Goal {
	private final Mob mob;
	private final int attackInterval;
	private final float attackRadius;
	private int wait;

	public RangedAttackGoal(RangedAttackMob mob, double speedModifier, int attackInterval, float attackRadius) {
		this.mob = (Mob) mob;
		this.attackInterval = attackInterval;
		this.attackRadius = attackRadius;
	}

	@Override
	public boolean m_8036_() {
		LivingEntity target = mob.m_5448_();
		return target != null && target.m_6084_();
	}

	@Override
	public void m_8056_() {
		wait = attackInterval;
	}

	@Override
	public void m_8037_() {
		LivingEntity target = mob.m_5448_();
		double distance = Math.sqrt(mob.m_20238_(target.m_20182_()));
		// Unlike Minecraft, needs no line of sight but fires only within attackRadius.
		if (distance <= attackRadius && --wait <= 0) {
			((RangedAttackMob) mob).m_6504_(target, (float) Math.max(0.1, Math.min(distance / attackRadius, 1.0)));
			wait = attackInterval;
		}
	}
}
