package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The "wild_hunt" effect of CreracesModMobEffects, inferred from its callers: beneficial (the code does not say; a plain
 * choice), colour -7650029, which is 0x8B4513 as a signed int.
 */
public class WildHuntEffectMobEffect extends MobEffect {
	/**
	 * Category, colour and key are all this class sets; it calls no procedure on any tick.
	 */
	public WildHuntEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -7650029);
	}

	@Override
	public String m_19481_() {
		return "effect.creraces.wild_hunt";
	}
}
