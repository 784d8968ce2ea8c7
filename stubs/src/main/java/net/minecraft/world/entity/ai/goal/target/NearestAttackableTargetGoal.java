// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/** Takes the nearest living entity of the target class that the mob can attack as its target (setTarget, with its event). */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	private final Class<T> targetType;
	private LivingEntity found;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		super(mob, mustSee);
		this.targetType = targetType;
	}

	/**
	 * Searches every tick; Minecraft searches only at random intervals.
	 */
	@Override
	public boolean m_8036_() {
		found = null;
		for (Entity entity : f_26135_.f_19853_.entities)
			if (targetType.isInstance(entity) && attackable((LivingEntity) entity)
					&& (found == null || f_26135_.m_20238_(entity.m_20182_()) < f_26135_.m_20238_(found.m_20182_())))
				found = (LivingEntity) entity;
		return found != null;
	}

	@Override
	public void m_8056_() {
		f_26135_.m_6710_(found);
	}
}
