package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The "life_steal" effect of CreracesModMobEffects, inferred from its callers: beneficial (the code does not say; a plain
 * choice), colour -7667712, which is 0x8B0000 as a signed int.
 */
public class LifeStealEffectMobEffect extends MobEffect {
	public LifeStealEffectMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -7667712);
	}

	/**
	 * The key is life_steal, without the class name's Effect suffix.
	 */
	@Override
	public String m_19481_() {
		return "effect.creraces.life_steal";
	}
}
