package mc.sayda.creraces.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * The "dryad_curse" effect of CreracesModMobEffects, inferred from its callers: harmful (the code does not say; a plain
 * choice), colour -11717863, which is 0x4D3319 as a signed int.
 */
public class DryadCurseMobEffect extends MobEffect {
	public DryadCurseMobEffect() {
		super(MobEffectCategory.HARMFUL, -11717863);
	}

	/**
	 * This must match the lang entry key exactly; the id part is dryad_curse.
	 */
	@Override
	public String m_19481_() {
		return "effect.creraces.dryad_curse";
	}
}
