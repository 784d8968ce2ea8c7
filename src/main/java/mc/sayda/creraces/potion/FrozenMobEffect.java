package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The "frozen" effect of CreracesModMobEffects, inferred from its callers: harmful (the code does not say; a plain
 * choice), colour -6697729, which is 0x99CCFF as a signed int.
 */
public class FrozenMobEffect extends MobEffect {
	public FrozenMobEffect() {
		super(MobEffectCategory.HARMFUL, -6697729);
	}

	/**
	 * The displayed name is looked up under this key.
	 */
	@Override
	public String m_19481_() {
		return "effect.creraces.frozen";
	}
}
