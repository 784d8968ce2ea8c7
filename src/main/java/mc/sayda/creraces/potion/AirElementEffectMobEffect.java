package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The "air_element_effect" effect of CreracesModMobEffects, inferred from its callers: beneficial (the code does not say; a plain
 * choice), colour -3342337, which is 0xCCFFFF as a signed int.
 */
public class AirElementEffectMobEffect extends MobEffect {
	public AirElementEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3342337);
	}

	/**
	 * The language entry for this effect must use exactly this key, ending in air_element_effect.
	 */
	@Override
	public String m_19481_() {
		return "effect.creraces.air_element_effect";
	}
}
