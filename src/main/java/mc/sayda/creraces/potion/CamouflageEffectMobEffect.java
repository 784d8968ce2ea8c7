package mc.sayda.creraces.potion;

import mc.sayda.creraces.procedures.CamouflageActiveProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * The "camoflauge" effect of CreracesModMobEffects, inferred from its callers: beneficial (the code does not say; a plain
 * choice), colour -13408717, which is 0x336633 as a signed int.
 * Each tick runs CamouflageActiveProcedure, which nothing else calls.
 */
public class CamouflageEffectMobEffect extends MobEffect {
	public CamouflageEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13408717);
	}

	/**
	 * The key spells camoflauge, unlike the class name; lang entries must use this spelling.
	 */
	@Override
	public String m_19481_() {
		return "effect.creraces.camoflauge";
	}

	/**
	 * Only the entity is passed: no level and no amplifier.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		CamouflageActiveProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
