package mc.sayda.creraces.potion;

import mc.sayda.creraces.procedures.BurnoutEffectActiveProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * The "burnout" effect of CreracesModMobEffects, inferred from its callers: harmful (the code does not say; a plain
 * choice), colour -52480, which is 0xFF3300 as a signed int.
 * Each tick runs BurnoutEffectActiveProcedure, which nothing else calls.
 */
public class BurnoutEffectMobEffect extends MobEffect {
	public BurnoutEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -52480);
	}

	@Override
	public String m_19481_() {
		return "effect.creraces.burnout";
	}

	/**
	 * The three coordinates are read from the entity on each call, so the procedure follows it as
	 * it moves; the amplifier is not used.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		BurnoutEffectActiveProcedure.execute(entity.f_19853_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	/**
	 * Always true, so no tick is skipped whatever the amplifier.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
