package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The "foul_play" effect of CreracesModMobEffects, inferred from its callers: harmful (the code does not say; a plain
 * choice), colour -10092442, which is 0x660066 as a signed int.
 */
public class FoulPlayMobEffect extends MobEffect {
	public FoulPlayMobEffect() {
		super(MobEffectCategory.HARMFUL, -10092442);
	}

	/**
	 * The lang entry for foul play must use this key verbatim.
	 */
	@Override
	public String m_19481_() {
		return "effect.creraces.foul_play";
	}
}
