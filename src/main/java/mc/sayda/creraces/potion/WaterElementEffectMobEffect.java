package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The "water_element_effect" effect of CreracesModMobEffects, inferred from its callers: beneficial (the code does not say; a plain
 * choice), colour -16750849, which is 0x0066FF as a signed int.
 */
public class WaterElementEffectMobEffect extends MobEffect {
	/**
	 * Declares only category, colour and key; this class calls no procedure, unlike the true
	 * invisibility effect.
	 */
	public WaterElementEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -16750849);
	}

	@Override
	public String m_19481_() {
		return "effect.creraces.water_element_effect";
	}
}
