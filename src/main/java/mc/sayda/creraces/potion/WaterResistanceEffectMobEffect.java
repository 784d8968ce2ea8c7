package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The "water_resistance" effect of CreracesModMobEffects, inferred from its callers: beneficial (the code does not say; a plain
 * choice), colour -13741415, which is 0x2E5299 as a signed int.
 */
public class WaterResistanceEffectMobEffect extends MobEffect {
	/**
	 * Only category, colour and key are set; no procedure is run from this class at any level.
	 */
	public WaterResistanceEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13741415);
	}

	@Override
	public String m_19481_() {
		return "effect.creraces.water_resistance";
	}
}
