/*
 * Handles every living-entity attack event. When the attack's causing entity has race value 14.1,
 * it puts a timed effect on the attacked entity, unless that entity is the attacker itself or
 * counts as an ally. The public two-argument execute runs the same check without an event. The
 * effect's duration grows with the attacker's AP.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PixiePoisonApplyProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		if (event == null || event.getEntity() == null) {
			return;
		}
		// The damage source's causing entity may be null, and in that case execute returns at once
		// without any effect.
		execute(event, entity, event.getSource().m_7639_());
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if (sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace == 14.1) {
			// The ally test compares (tamed, or same raceTeam as the attacker) with (tamed, with
			// an owner whose raceTeam differs). An untamed mob of another team (false == false)
			// and a pet whose owner is on another team (true == true) are affected. A same-team
			// entity, or a pet with a same-team owner or no owner, is spared.
			if (!(("" + sourceentity).equals("" + (entity)))) {
				// poison non-allies, and tamed pets whose owner is on another team
				if (((entity instanceof TamableAnimal _tamEnt && _tamEnt.m_21824_()) || (entity.getPersistentData().m_128461_("raceTeam")).equals((sourceentity.getPersistentData().m_128461_("raceTeam"))))
						== ((entity instanceof TamableAnimal _tamEnt1 && _tamEnt1.m_21824_() && (entity instanceof TamableAnimal _tamEnt2 ? _tamEnt2.m_21826_() : null) != null
								&& !(((entity instanceof TamableAnimal _tamEnt3 ? _tamEnt3.m_21826_() : null))).getPersistentData().m_128461_("raceTeam").equals((sourceentity.getPersistentData().m_128461_("raceTeam")))))) {
					// Duration is 60 + 0.6 × AP ticks, cut to an int, so AP 50 gives 90 and AP 44
					// gives 86 (from 86.4); amplifier 0 is the lowest level.
					if (entity instanceof LivingEntity _entity) {
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, (int) (60 + (sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables()).AP * 0.6)), 0));
					}
				}
			}
		}
	}
}
