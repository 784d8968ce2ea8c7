/*
 * Acts only for an entity whose race value is exactly 5.1. Each call may give a long effect by
 * command, sends one particle, then sorts the temperature into four bands that set a motion scale
 * and a brief effect. Without a ServerLevel, the commands and particles are skipped and only the
 * effect lands.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.init.CreracesModParticleTypes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * Per-tick logic for race 5.1, the Light (Day) Fairy, in the shape of its sibling IfSpringFairyProcedure (the tree names
 * no passive of its own for this fairy beyond its particles): particles, and a motion scale and effect chosen by
 * the biome's base temperature.
 */
public class IfDayFairyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The exact 5.1 match is required because the dispatcher floors 5.x into one fairy
		// handler.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 5.1) {
			// Only when the COLDSWEAT option is on. The effect is asked for 1000000 seconds at
			// amplifier 2 with particles hidden, and it is given again on each call.
			if (CreracesCommonConfiguration.COLDSWEAT.get() == true) {
				// The command source sits at the given point on the server with permission level
				// 4, and the command text names the entity.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"effect give " + entity.m_20149_() + " cold_sweat:insulated 1000000 2 true");
			}
			// Sends one particle per call, spread 0.05 by 0.11 by 0.05, with speed 0.01.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (CreracesModParticleTypes.DAY_FAIRY_PARTICLES.get()), x, y, z, 1, 0.05, 0.11, 0.05, 0.01);
			// The reading times 100 is tested against 15, then 50, then 90. For example, 0.95
			// becomes 95, fails all three tests, and reaches the last branch.
			if ((world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100 <= 15) {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"scale set pehkui:motion 0.5 " + entity.m_20149_());
				// Lasts 10 ticks at amplifier 0 without particles. If calls stop or the band
				// changes, it lapses within 10 ticks.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 10, 0, false, false));
			} else if ((world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100 <= 50) {
				// For readings above 15 up to 50, this gives the same 0.5 scale and effect as the
				// coldest band.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"scale set pehkui:motion 0.5 " + entity.m_20149_());
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 10, 0, false, false));
			} else if ((world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_() * 100 <= 90) {
				// For readings above 50 up to 90, the scale is raised to 0.55, the only band that
				// uses it.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"scale set pehkui:motion 0.55 " + entity.m_20149_());
				// This band's effect differs from the one the other three bands give.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 10, 0, false, false));
			} else {
				// Above 90, the 0.5 scale and the cold bands' effect are used.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
							"scale set pehkui:motion 0.5 " + entity.m_20149_());
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 10, 0, false, false));
			}
		}
	}
}
