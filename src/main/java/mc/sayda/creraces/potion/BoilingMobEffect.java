package mc.sayda.creraces.potion;

import mc.sayda.creraces.procedures.BoilingOnTickProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * The "boiling" effect of CreracesModMobEffects, inferred from its callers: harmful (the code does not say; a plain
 * choice), colour -39424, which is 0xFF6600 as a signed int.
 * Each tick runs BoilingOnTickProcedure, which nothing else calls.
 */
public class BoilingMobEffect extends MobEffect {
	public BoilingMobEffect() {
		super(MobEffectCategory.HARMFUL, -39424);
	}

	@Override
	public String m_19481_() {
		return "effect.creraces.boiling";
	}

	/**
	 * The amplifier is ignored, so a stronger boiling effect runs the same procedure.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		BoilingOnTickProcedure.execute(entity.f_19853_, entity);
	}

	/**
	 * Ignores both arguments, so the procedure runs on every tick for the whole duration.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
