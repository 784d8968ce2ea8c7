package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The "call_dryad" effect of CreracesModMobEffects, inferred from its callers: beneficial (the code does not say; a plain
 * choice), colour -14513374, which is 0x228B22 as a signed int.
 */
public class TheTreesBlessingMobEffect extends MobEffect {
	/**
	 * Only category, colour and key come from this class; it overrides nothing that calls a
	 * procedure.
	 */
	public TheTreesBlessingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -14513374);
	}

	@Override
	public String m_19481_() {
		return "effect.creraces.call_dryad";
	}
}
