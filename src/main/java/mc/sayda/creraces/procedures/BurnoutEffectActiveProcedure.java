/*
 * While an entity has IsRace 7, RaceAbilityToggle 1 and FIRE_ELEMENT_EFFECT, each call runs two
 * server commands from its position and may place a block there. The commands summon a one-tick
 * flame cloud carrying creraces:burnout and give that effect to every entity within 1.8 blocks.
 * The block step depends on the RACEGRIEFING game rule.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModGameRules;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class BurnoutEffectActiveProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both variables are doubles compared exactly, and an entity without the capability is
		// read through a fresh PlayerVariables.
		if (((((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 7)
				&& (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityToggle) == 1))
				&& ((entity instanceof LivingEntity _livEnt
						&& _livEnt.m_21023_(CreracesModMobEffects.FIRE_ELEMENT_EFFECT.get())))) {
			if (world instanceof ServerLevel _level) {
				// Commands run with permission level 4 at (x, y, z) and only on a ServerLevel. On
				// a client level both are skipped, though the block step below still runs.
				_level.m_7654_().m_129892_()
						.m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
										Component.m_237113_(""), _level.m_7654_(), null)
										.m_81324_(),
								"summon area_effect_cloud ~ ~0.1 ~ {Particle:flame,Radius:1.2f,Duration:1,Potion:\"creraces:burnout\"}");
			}
			if (world instanceof ServerLevel _level) {
				// @e[distance=..1.8] is measured from (x, y, z), so it includes the caster
				// standing there. The effect lasts 3 seconds at amplifier 0 with its particles
				// hidden.
				_level.m_7654_().m_129892_()
						.m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
										Component.m_237113_(""), _level.m_7654_(), null)
										.m_81324_(),
								"effect give @e[distance=..1.8] creraces:burnout 3 0 true");
			}
			// Tests and places the block at y. x and z are rounded while
			// y is floored by BlockPos: x=2.5 and y=64.7 give 3 and 64. Placement only happens
			// when RACEGRIEFING is on.
			if ((((world.m_8055_(
					new BlockPos((Math.round(x)), y, (Math.round(z)))))
							.m_60734_()) == (Blocks.f_50016_))
					&& (world.m_6106_().m_5470_().m_46207_(CreracesModGameRules.RACEGRIEFING))) {
				world.m_7731_(new BlockPos((Math.round(x)), y, (Math.round(z))), Blocks.f_50083_.m_49966_(),
						3);
			}
		}
	}
}
