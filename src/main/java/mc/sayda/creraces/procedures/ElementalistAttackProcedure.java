/*
 * When a living entity is attacked by an entity whose IsRace is 7, applies an on-hit effect chosen
 * by the attacker's element effect. Fire sets the target alight, while water, earth and air each
 * give the target a 60-tick mob effect. Only the first element found applies, checked in the order
 * fire, water, earth, air, and a target carrying that same element is spared. Fire and water do
 * nothing while DAMAGEBLOCKER is on; earth and air ignore that setting.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ElementalistAttackProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		if (event == null || entity == null)
			return;
		// The attacker is taken from the damage source; when that yields null, the private execute
		// returns at once.
		execute(event, entity, event.getSource().m_7639_());
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// An attacker without the capability is judged by the IsRace of a newly created
		// PlayerVariables.
		if ((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 7) {
			if (sourceentity instanceof LivingEntity _livEnt0
					&& _livEnt0.m_21023_(CreracesModMobEffects.FIRE_ELEMENT_EFFECT.get())) {
				if (!(CreracesCommonConfiguration.DAMAGEBLOCKER.get())) {
					if (!(entity instanceof LivingEntity _livEnt1
							&& _livEnt1.m_21023_(CreracesModMobEffects.FIRE_ELEMENT_EFFECT.get()))) {
						// Sets the target on fire with the value 3.
						entity.m_20254_(3);
					}
				}
			} else if (sourceentity instanceof LivingEntity _livEnt3
					&& _livEnt3.m_21023_(CreracesModMobEffects.WATER_ELEMENT_EFFECT.get())) {
				if (!(CreracesCommonConfiguration.DAMAGEBLOCKER.get())) {
					if (!(entity instanceof LivingEntity _livEnt4
							&& _livEnt4.m_21023_(CreracesModMobEffects.WATER_ELEMENT_EFFECT.get()))) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 60, (int) (0)));
					}
				}
			} else if (sourceentity instanceof LivingEntity _livEnt6
					&& _livEnt6.m_21023_(CreracesModMobEffects.EARTH_ELEMENT_EFFECT.get())) {
				if (!(entity instanceof LivingEntity _livEnt7
						&& _livEnt7.m_21023_(CreracesModMobEffects.EARTH_ELEMENT_EFFECT.get()))) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, (int) (0)));
				}
			} else if (sourceentity instanceof LivingEntity _livEnt9
					&& _livEnt9.m_21023_(CreracesModMobEffects.AIR_ELEMENT_EFFECT.get())) {
				if (!(entity instanceof LivingEntity _livEnt10
						&& _livEnt10.m_21023_(CreracesModMobEffects.AIR_ELEMENT_EFFECT.get()))) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, (int) (0)));
				}
			}
		}
	}
}
