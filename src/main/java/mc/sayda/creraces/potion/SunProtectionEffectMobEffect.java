package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The "sun_protection" effect of CreracesModMobEffects, inferred from its callers: beneficial (the code does not say; a plain
 * choice), colour -13261, which is 0xFFCC33 as a signed int.
 */
public class SunProtectionEffectMobEffect extends MobEffect {
	/**
	 * Declares only category, colour and key; unlike the stunned effect, no procedure is called
	 * from this class.
	 */
	public SunProtectionEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13261);
	}

	@Override
	public String m_19481_() {
		return "effect.creraces.sun_protection";
	}
}
