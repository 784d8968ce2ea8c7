package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The "predator_stack_effect" effect of CreracesModMobEffects, inferred from its callers: beneficial (the code does not say; a plain
 * choice), colour -6724096, which is 0x996600 as a signed int.
 */
public class PredatorStackEffectMobEffect extends MobEffect {
	public PredatorStackEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6724096);
	}

	/**
	 * This key keeps the _effect suffix, unlike most keys here.
	 */
	@Override
	public String m_19481_() {
		return "effect.creraces.predator_stack_effect";
	}
}
