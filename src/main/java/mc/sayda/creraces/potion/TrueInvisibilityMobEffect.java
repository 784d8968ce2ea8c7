package mc.sayda.creraces.potion;

import mc.sayda.creraces.procedures.TrueInvisibilityActiveProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * The "true_invisibility" effect of CreracesModMobEffects, inferred from its callers: beneficial (the code does not say; a plain
 * choice), colour -8420462, which is 0x7F8392 as a signed int.
 * Each tick runs TrueInvisibilityActiveProcedure, which nothing else calls.
 */
public class TrueInvisibilityMobEffect extends MobEffect {
	public TrueInvisibilityMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -8420462);
	}

	@Override
	public String m_19481_() {
		return "effect.creraces.true_invisibility";
	}

	/**
	 * The procedure gets the entity alone: no amplifier, world or position, so all levels of this
	 * effect behave alike.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		TrueInvisibilityActiveProcedure.execute(entity);
	}

	/**
	 * Both arguments are ignored; the result is true for every duration and amplifier.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
