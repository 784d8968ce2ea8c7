package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The "orcish_rage" effect of CreracesModMobEffects, inferred from its callers: beneficial (the code does not say; a plain
 * choice), colour -10053376, which is 0x669900 as a signed int.
 */
public class OrckishRageMobEffect extends MobEffect {
	public OrckishRageMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -10053376);
	}

	/**
	 * The key spells orcish_rage, not the class's Orckish; lang entries follow the key.
	 */
	@Override
	public String m_19481_() {
		return "effect.creraces.orcish_rage";
	}
}
