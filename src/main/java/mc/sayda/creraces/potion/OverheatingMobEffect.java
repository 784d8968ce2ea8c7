package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The "overheating" effect of CreracesModMobEffects, inferred from its callers: harmful (the code does not say; a plain
 * choice), colour -26368, which is 0xFF9900 as a signed int.
 */
public class OverheatingMobEffect extends MobEffect {
	public OverheatingMobEffect() {
		super(MobEffectCategory.HARMFUL, -26368);
	}

	/**
	 * This key names the effect in lang files, so keep both in step.
	 */
	@Override
	public String m_19481_() {
		return "effect.creraces.overheating";
	}
}
