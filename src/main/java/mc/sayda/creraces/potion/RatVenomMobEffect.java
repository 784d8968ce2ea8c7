package mc.sayda.creraces.potion;

import mc.sayda.creraces.procedures.RatVenomActiveProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * The "rat_venom" effect of CreracesModMobEffects, inferred from its callers: harmful (the code does not say; a plain
 * choice), colour -10040320, which is 0x66CC00 as a signed int.
 * Each tick runs RatVenomActiveProcedure, which nothing else calls.
 */
public class RatVenomMobEffect extends MobEffect {
	public RatVenomMobEffect() {
		super(MobEffectCategory.HARMFUL, -10040320);
	}

	@Override
	public String m_19481_() {
		return "effect.creraces.rat_venom";
	}

	/**
	 * The level and entity reach the procedure but the amplifier does not, so venom strength is
	 * not read here.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		RatVenomActiveProcedure.execute(entity.f_19853_, entity);
	}

	/**
	 * True for every duration, so the procedure runs each tick until the effect ends.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
