package mc.sayda.creraces.potion;

import mc.sayda.creraces.procedures.FeatherstormSpawnParticlesProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * The "featherstorm" effect of CreracesModMobEffects, inferred from its callers: beneficial (the code does not say; a plain
 * choice), colour -1644826, which is 0xE6E6E6 as a signed int.
 * Each tick runs FeatherstormSpawnParticlesProcedure, which nothing else calls.
 */
public class FeatherstormMobEffect extends MobEffect {
	public FeatherstormMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -1644826);
	}

	@Override
	public String m_19481_() {
		return "effect.creraces.featherstorm";
	}

	/**
	 * Passes the level, the entity's coordinates read at this tick, and the entity itself; the
	 * amplifier goes unused.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		FeatherstormSpawnParticlesProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	/**
	 * Returning true for any duration and amplifier keeps the procedure running on every tick.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
