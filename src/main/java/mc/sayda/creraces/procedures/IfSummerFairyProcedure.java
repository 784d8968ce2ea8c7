/*
 * Gives a summer fairy race its passive traits on each call, for entities whose stored race value
 * is exactly 5.4. These are an optional cold_sweat effect when the COLDSWEAT config is on, one
 * SUMMER_FAIRY_PARTICLES particle at x, y, z, and a pehkui motion scale plus short effects picked
 * from the biome value at that spot. Commands run only on a ServerLevel, but direct effects apply
 * on any side. IfWinterFairyProcedure uses the same bands in reverse order.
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
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class IfSummerFairyProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// If the capability is absent, orElse compares a freshly built PlayerVariables instead.
		// The == test on doubles matches only the exact literal 5.4.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 5.4) {
			if ((CreracesCommonConfiguration.COLDSWEAT.get())) {
				// The command form is effect give <target> <effect> <seconds> <amplifier>
				// <hideParticles>, here 1000000 seconds at amplifier 9 with particles hidden,
				// re-issued on every call. The source sits at x, y, z with permission level 4 and
				// targets the entity's m_20149_ string.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							("effect give " + entity.m_20149_() + " cold_sweat:insulated 1000000 " + "9" + " " + "true"));
			}
			// Sends one particle per call, with offsets 0.05, 0.11, 0.05 and speed 0.01.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (CreracesModParticleTypes.SUMMER_FAIRY_PARTICLES.get()), x, y, z, (int) 1, 0.05, 0.11, 0.05, 0.01);
			// Movement scale and effects depend on the downfall of the current biome
			if (((((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_()) * 100) <= 15) {
				// The biome value is multiplied by 100, then tested against 15, 50 and 90 in that
				// order, with a fresh lookup for each test. For example, 0.4 gives 40, fails the
				// first test and lands in the <=50 band, which sets motion 0.5 and applies one
				// effect.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							("scale set pehkui:motion 0.45 " + entity.m_20149_()));
				// Effects last 10 ticks, so they fade half a second after calls stop or the band
				// changes.
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 10, 0, false, false));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 10, 0, false, false));
			} else if (((((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_()) * 100) <= 50) {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							("scale set pehkui:motion 0.5 " + entity.m_20149_()));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 10, 0, false, false));
			} else if (((((Biome) world.m_204166_(new BlockPos(x, y, z)).m_203334_()).m_47554_()) * 100) <= 90) {
				// The 50 to 90 band keeps motion 0.5 but applies no effect.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							("scale set pehkui:motion 0.5 " + entity.m_20149_()));
			} else {
				// Above 90 the scale rises to 0.55, and a single 10-tick f_19605_ effect replaces
				// the two from the driest band.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""),
									_level.m_7654_(), null).m_81324_(),
							("scale set pehkui:motion 0.55 " + entity.m_20149_()));
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 10, 0, false, false));
			}
		}
	}
}
