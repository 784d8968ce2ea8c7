// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.PathfinderMob;

/** Takes the mob's last attacker as its target (setTarget, with its event); others of its kind are not alerted. */
public class HurtByTargetGoal extends TargetGoal {
	/**
	 * Ignores toIgnoreDamage, which Minecraft never retaliates against.
	 */
	public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
		super(mob, true);
	}

	public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
		return this;
	}

	@Override
	public boolean m_8036_() {
		return f_26135_.m_21188_() != f_26135_.m_5448_() && attackable(f_26135_.m_21188_());
	}

	@Override
	public void m_8056_() {
		f_26135_.m_6710_(f_26135_.m_21188_());
	}
}
