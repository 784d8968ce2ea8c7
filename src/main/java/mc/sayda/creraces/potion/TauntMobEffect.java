/*
 * Defines a neutral mob effect whose m_6742_ hands the affected entity and its f_19853_ to
 * TauntEffectProcedure. Its m_6584_ answers true for any duration and amplifier.
 */
package mc.sayda.creraces.potion;

import mc.sayda.creraces.procedures.TauntEffectProcedure;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class TauntMobEffect extends MobEffect {
	public TauntMobEffect() {
		// The value -26317 is passed as MobEffect's colour argument.
		super(MobEffectCategory.NEUTRAL, -26317);
	}

	@Override
	public String m_19481_() {
		return "effect.creraces.taunt";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		TauntEffectProcedure.execute(entity.f_19853_, entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
