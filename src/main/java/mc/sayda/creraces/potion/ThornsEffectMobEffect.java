package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The "thorns" effect of CreracesModMobEffects, inferred from its callers: beneficial (the code does not say; a plain
 * choice), colour -13726889, which is 0x2E8B57 as a signed int.
 */
public class ThornsEffectMobEffect extends MobEffect {
	/**
	 * Sets category, colour and key only; unlike the stunned effect, this class runs no procedure.
	 */
	public ThornsEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13726889);
	}

	@Override
	public String m_19481_() {
		return "effect.creraces.thorns";
	}
}
