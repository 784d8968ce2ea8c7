package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The "immortality" effect of CreracesModMobEffects, inferred from its callers: beneficial (the code does not say; a plain
 * choice), colour -10496, which is 0xFFD700 as a signed int.
 */
public class ImmortalityMobEffect extends MobEffect {
	public ImmortalityMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10496);
	}

	/**
	 * Any lang file must define this key, or the raw string is shown.
	 */
	@Override
	public String m_19481_() {
		return "effect.creraces.immortality";
	}
}
