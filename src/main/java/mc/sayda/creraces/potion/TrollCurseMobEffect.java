package mc.sayda.creraces.potion;

import mc.sayda.creraces.procedures.TrollCurseEffectsProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * The "troll_curse" effect of CreracesModMobEffects, inferred from its callers: harmful (the code does not say; a plain
 * choice), colour -11179217, which is 0x556B2F as a signed int.
 * Each tick runs TrollCurseEffectsProcedure, which nothing else calls.
 */
public class TrollCurseMobEffect extends MobEffect {
	public TrollCurseMobEffect() {
		super(MobEffectCategory.HARMFUL, -11179217);
	}

	@Override
	public String m_19481_() {
		return "effect.creraces.troll_curse";
	}

	/**
	 * Only the entity reaches the procedure; the amplifier is ignored, so a stronger curse acts
	 * like a weaker one.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		TrollCurseEffectsProcedure.execute(entity);
	}

	/**
	 * Neither duration nor amplifier is read, so the answer never changes while the effect lasts.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
