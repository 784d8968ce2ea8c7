package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The "dizziness" effect of CreracesModMobEffects, inferred from its callers: harmful (the code does not say; a plain
 * choice), colour -6723892, which is 0x9966CC as a signed int.
 */
public class DizzinessMobEffect extends MobEffect {
	public DizzinessMobEffect() {
		super(MobEffectCategory.HARMFUL, -6723892);
	}

	/**
	 * Lang files must carry this exact key, effect.creraces.dizziness, for the name to show.
	 */
	@Override
	public String m_19481_() {
		return "effect.creraces.dizziness";
	}
}
