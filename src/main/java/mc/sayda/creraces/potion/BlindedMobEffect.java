package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The "blinded" effect of CreracesModMobEffects, inferred from its callers: harmful (the code does not say; a plain
 * choice), colour -14737629, which is 0x1F1F23 as a signed int.
 */
public class BlindedMobEffect extends MobEffect {
	public BlindedMobEffect() {
		super(MobEffectCategory.HARMFUL, -14737629);
	}

	/**
	 * The lang entry must use this exact key, or the raw key is shown.
	 */
	@Override
	public String m_19481_() {
		return "effect.creraces.blinded";
	}
}
