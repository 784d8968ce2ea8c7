/*
 * Gives a living entity two short, hidden effects: the mod's ROOTED effect and a vanilla effect at
 * amplifier 254, each lasting 10 ticks.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class StunnedEffectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Both effects are created with the ambient and particle flags set to false, so they show
		// no particles; non-living entities get nothing.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.ROOTED.get(), 10, 0, false, false));
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 10, 254, false, false));
	}
}
