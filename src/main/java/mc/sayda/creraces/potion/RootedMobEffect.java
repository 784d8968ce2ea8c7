package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The "rooted" effect of CreracesModMobEffects, inferred from its callers: harmful (the code does not say; a plain
 * choice), colour -11721216, which is 0x4D2600 as a signed int.
 */
public class RootedMobEffect extends MobEffect {
	public RootedMobEffect() {
		super(MobEffectCategory.HARMFUL, -11721216);
	}

	/**
	 * The effect's name text is looked up under this key.
	 */
	@Override
	public String m_19481_() {
		return "effect.creraces.rooted";
	}
}
