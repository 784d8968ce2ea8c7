// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

/** A goal that chooses the mob's target: it goes on while the target can still be attacked, and stopping clears the target. */
public abstract class TargetGoal extends Goal {
	protected final Mob f_26135_;

	/**
	 * mustSee is ignored; Minecraft drops targets unseen for 60 ticks.
	 */
	public TargetGoal(Mob mob, boolean mustSee) {
		this.f_26135_ = mob;
	}

	@Override
	public boolean m_8045_() {
		return attackable(f_26135_.m_5448_());
	}

	@Override
	public void m_8041_() {
		f_26135_.m_6710_(null);
	}

	/** Alive, not the mob, not a player in creative or spectator mode, and within the mob's follow range. */
	protected boolean attackable(LivingEntity target) {
		double range = f_26135_.m_21133_(Attributes.f_22277_);
		return target != null && target != f_26135_ && target.m_6084_() && !(target instanceof Player player && (player.m_7500_() || player.m_5833_()))
				&& f_26135_.m_20238_(target.m_20182_()) <= range * range;
	}
}
