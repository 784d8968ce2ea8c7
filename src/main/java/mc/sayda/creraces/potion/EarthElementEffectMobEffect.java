package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The "earth_element_effect" effect of CreracesModMobEffects, inferred from its callers: beneficial (the code does not say; a plain
 * choice), colour -6724045, which is 0x996633 as a signed int.
 */
public class EarthElementEffectMobEffect extends MobEffect {
	public EarthElementEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6724045);
	}

	/**
	 * The key follows the effect.creraces.<id> pattern shared by every effect here.
	 */
	@Override
	public String m_19481_() {
		return "effect.creraces.earth_element_effect";
	}
}
