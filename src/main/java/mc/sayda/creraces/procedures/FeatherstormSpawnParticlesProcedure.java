/*
 * Gives a living entity two hidden effects that last 2 ticks at amplifier 0. On a server level it
 * also sends 2 featherstorm particles one block above the given point.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModParticleTypes;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class FeatherstormSpawnParticlesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 2, 0, false, false));
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 2, 0, false, false));
		// A spread of 0.001 on each axis keeps the particles almost at the point, and 0.08 is
		// their speed. The effects last only 2 ticks, so they lapse unless this runs again within
		// that time.
		if (world instanceof ServerLevel _level)
			_level.m_8767_((SimpleParticleType) (CreracesModParticleTypes.FEATHERSTORM_VFX.get()), x, (y + 1), z, 2, 0.001, 0.001, 0.001, 0.08);
	}
}
