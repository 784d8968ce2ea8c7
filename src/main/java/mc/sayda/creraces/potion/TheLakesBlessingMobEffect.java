package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The "call_naiad" effect of CreracesModMobEffects, inferred from its callers: beneficial (the code does not say; a plain
 * choice), colour -13395457, which is 0x3399FF as a signed int.
 */
public class TheLakesBlessingMobEffect extends MobEffect {
	/**
	 * Only category, colour and key are set here; no procedure runs from this class on any tick.
	 */
	public TheLakesBlessingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13395457);
	}

	@Override
	public String m_19481_() {
		return "effect.creraces.call_naiad";
	}
}
