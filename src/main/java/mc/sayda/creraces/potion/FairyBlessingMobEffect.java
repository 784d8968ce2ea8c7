package mc.sayda.creraces.potion;

import mc.sayda.creraces.procedures.FairyBlessingActiveProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * The "healing_prayer" effect of CreracesModMobEffects, inferred from its callers: beneficial (the code does not say; a plain
 * choice), colour -13057, which is 0xFFCCFF as a signed int.
 * Each tick runs FairyBlessingActiveProcedure, which nothing else calls.
 */
public class FairyBlessingMobEffect extends MobEffect {
	public FairyBlessingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13057);
	}

	/**
	 * The key is healing_prayer, not fairy_blessing; lang entries and lookups must use that.
	 */
	@Override
	public String m_19481_() {
		return "effect.creraces.healing_prayer";
	}

	/**
	 * The amplifier is ignored; only the entity reaches the procedure.
	 */
	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		FairyBlessingActiveProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
