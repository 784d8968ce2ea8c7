package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * Handler of the Elementalist, race 7, called from IfRaceProcedure each tick, in the shape of IfTroll and
 * IfSpringFairy: ElementalistInfoGUI's innate passive, effects, health and size by the active element (the rune's
 * effect). Fire: 8 hearts, size 1.1, Fire Resistance I. Water: 4 hearts, size 1.0, Regeneration I and Conduit Power
 * I. Earth: 10 hearts, size 1.2, 0.2 defence. Air: 6 hearts, size 0.9, Speed I. With no element, nothing is set:
 * MakeElementalist sets the race's own on its next run.
 */
public class IfElementalistProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// hearts stays 0 when no element effect is active, and the hearts > 0 test below then
		// skips every write.
		double hearts = 0;
		double size = 1;
		// defense stays 1 for fire, water and air, so leaving earth puts the defense scale back to
		// 1 on the next call.
		double defense = 1;
		// The element branches are exclusive. With several element effects at once, the first of
		// fire, water, earth and air wins.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 7) {
			// The effects last 10 ticks, refreshed each call as IfSpringFairy's, so they lapse soon after the element
			// changes.
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CreracesModMobEffects.FIRE_ELEMENT_EFFECT.get())) {
				hearts = 8;
				size = 1.1;
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 10, 0, false, false));
			} else if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CreracesModMobEffects.WATER_ELEMENT_EFFECT.get())) {
				// Water leaves size at its initial 1.
				hearts = 4;
				// Regeneration heals on whole multiples of its interval, which a duration refreshed every tick never
				// reaches: it is only added when absent, as IfTroll's night vision.
				if (!(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19605_))) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 0, false, false));
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19592_, 10, 0, false, false));
			} else if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CreracesModMobEffects.EARTH_ELEMENT_EFFECT.get())) {
				hearts = 10;
				size = 1.2;
				// 0.2 defence on the pehkui defense scale of 1, as MakeHarpy and MakeVelox set theirs.
				defense = 1.2;
			} else if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CreracesModMobEffects.AIR_ELEMENT_EFFECT.get())) {
				hearts = 6;
				size = 0.9;
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, 0, false, false));
			}
			// hearts only rises inside a branch that matched a LivingEntity, so the cast below
			// cannot fail here. Max health is set in half hearts, so fire's 8 hearts gives 16.
			if (hearts > 0) {
				((LivingEntity) entity).m_21051_(Attributes.f_22276_).m_22100_(hearts * 2);
				// The three scale commands run on every call while an element is active, so a
				// change of element resizes the entity within a tick.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "scale set pehkui:width " + size + " " + entity.m_20149_());
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "scale set pehkui:height " + size + " " + entity.m_20149_());
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
							Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "scale set pehkui:defense " + defense + " " + entity.m_20149_());
			}
		}
	}
}
