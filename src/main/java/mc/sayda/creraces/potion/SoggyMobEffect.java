package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The "soggy" effect of CreracesModMobEffects, inferred from its callers: harmful (the code does not say; a plain
 * choice), colour -13408564, which is 0x3366CC as a signed int.
 */
public class SoggyMobEffect extends MobEffect {
	/**
	 * No arguments, so category and colour are fixed here and every instance of this effect shares
	 * them.
	 */
	public SoggyMobEffect() {
		super(MobEffectCategory.HARMFUL, -13408564);
	}

	@Override
	public String m_19481_() {
		return "effect.creraces.soggy";
	}
}
