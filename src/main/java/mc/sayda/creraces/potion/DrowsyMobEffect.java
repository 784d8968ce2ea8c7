package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The "drowsy" effect of CreracesModMobEffects, inferred from its callers: harmful (the code does not say; a plain
 * choice), colour -10066279, which is 0x666699 as a signed int.
 */
public class DrowsyMobEffect extends MobEffect {
	public DrowsyMobEffect() {
		super(MobEffectCategory.HARMFUL, -10066279);
	}

	/**
	 * The display name comes from this key, and a lang entry must match it.
	 */
	@Override
	public String m_19481_() {
		return "effect.creraces.drowsy";
	}
}
