package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The "call_oread" effect of CreracesModMobEffects, inferred from its callers: beneficial (the code does not say; a plain
 * choice), colour -8355712, which is 0x808080 as a signed int.
 */
public class TheMountainsCallMobEffect extends MobEffect {
	/**
	 * Declares category, colour and key and nothing else; no procedure is called from this class.
	 */
	public TheMountainsCallMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -8355712);
	}

	@Override
	public String m_19481_() {
		return "effect.creraces.call_oread";
	}
}
