package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The "asleep" effect of CreracesModMobEffects, inferred from its callers: harmful (the code does not say; a plain
 * choice), colour -13421722, which is 0x333366 as a signed int.
 */
public class AsleepMobEffect extends MobEffect {
	public AsleepMobEffect() {
		super(MobEffectCategory.HARMFUL, -13421722);
	}

	/**
	 * The effect's text is looked up by this key, so the lang file must match it.
	 */
	@Override
	public String m_19481_() {
		return "effect.creraces.asleep";
	}
}
