package mc.sayda.creraces.potion;

import mc.sayda.creraces.procedures.StunnedEffectProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * The "stunned" effect of CreracesModMobEffects, inferred from its callers: harmful (the code does not say; a plain
 * choice), colour -256, which is 0xFFFF00 as a signed int.
 * Each tick runs StunnedEffectProcedure, which nothing else calls.
 */
public class StunnedMobEffect extends MobEffect {
	public StunnedMobEffect() {
		super(MobEffectCategory.HARMFUL, -256);
	}

	@Override
	public String m_19481_() {
		return "effect.creraces.stunned";
	}

	/**
	 * Only the entity is handed on and the amplifier is dropped, so every level of stun behaves
	 * the same.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		StunnedEffectProcedure.execute(entity);
	}

	/**
	 * Reads neither argument, so the answer is the same for every duration and amplifier.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
