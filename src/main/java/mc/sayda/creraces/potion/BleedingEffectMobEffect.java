package mc.sayda.creraces.potion;

import mc.sayda.creraces.procedures.BleedingOnTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * The "bleeding" effect of CreracesModMobEffects, inferred from its callers: harmful (the code does not say; a plain
 * choice), colour -6750208, which is 0x990000 as a signed int.
 * Each tick runs BleedingOnTickProcedure, which nothing else calls.
 */
public class BleedingEffectMobEffect extends MobEffect {
	public BleedingEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -6750208);
	}

	@Override
	public String m_19481_() {
		return "effect.creraces.bleeding";
	}

	/**
	 * Only the level and entity are passed; the amplifier is dropped, so every level bleeds alike
	 * here.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		BleedingOnTickProcedure.execute(entity.f_19853_, entity);
	}

	/**
	 * True for any duration and amplifier, so the tick body is never skipped.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
