package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The "maul" effect of CreracesModMobEffects, inferred from its callers: harmful (the code does not say; a plain
 * choice), colour -10079488, which is 0x663300 as a signed int.
 */
public class MaulMobEffect extends MobEffect {
	public MaulMobEffect() {
		super(MobEffectCategory.HARMFUL, -10079488);
	}

	/**
	 * The lang entry must match this key exactly.
	 */
	@Override
	public String m_19481_() {
		return "effect.creraces.maul";
	}
}
