package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The "revealed" effect of CreracesModMobEffects, inferred from its callers: harmful (the code does not say; a plain
 * choice), colour -103, which is 0xFFFF99 as a signed int.
 */
public class RevealedMobEffect extends MobEffect {
	public RevealedMobEffect() {
		super(MobEffectCategory.HARMFUL, -103);
	}

	/**
	 * The lang entry must use this exact key for the name to display.
	 */
	@Override
	public String m_19481_() {
		return "effect.creraces.revealed";
	}
}
