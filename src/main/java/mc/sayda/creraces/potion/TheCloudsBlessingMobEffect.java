package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The "call_aurai" effect of CreracesModMobEffects, inferred from its callers: beneficial (the code does not say; a plain
 * choice), colour -984833, which is 0xF0F8FF as a signed int.
 */
public class TheCloudsBlessingMobEffect extends MobEffect {
	/**
	 * Sets only category, colour and key; this class calls no procedure, unlike the troll curse
	 * effect.
	 */
	public TheCloudsBlessingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -984833);
	}

	@Override
	public String m_19481_() {
		return "effect.creraces.call_aurai";
	}
}
