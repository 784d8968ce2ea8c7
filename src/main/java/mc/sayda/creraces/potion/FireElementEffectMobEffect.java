package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The "fire_element_effect" effect of CreracesModMobEffects, inferred from its callers: beneficial (the code does not say; a plain
 * choice), colour -3394816, which is 0xCC3300 as a signed int.
 */
public class FireElementEffectMobEffect extends MobEffect {
	public FireElementEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3394816);
	}

	/**
	 * Uses the shared key pattern; renaming the id here needs the same change in the lang files.
	 */
	@Override
	public String m_19481_() {
		return "effect.creraces.fire_element_effect";
	}
}
