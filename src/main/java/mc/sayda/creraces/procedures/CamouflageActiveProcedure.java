/*
 * Runs one step of an active camouflage ability. It keeps short-lived effects on the entity,
 * charges 2 Mana from its player-variables capability, and switches the ability off in two cases:
 * when Mana runs low, or, for race 9.2, when the entity's m_20072_ check is false. Each effect
 * lasts only 2 ticks, so the effects lapse unless this runs again before then.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CamouflageActiveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only race 9.2 also gets this effect at amplifier 254; the other two effects go to every
		// living entity.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.2) {
			if (entity instanceof LivingEntity _entity) {
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, (int) 2, (int) 254, (false), (false)));
			}
		}
		if (entity instanceof LivingEntity _entity) {
			_entity.m_7292_(new MobEffectInstance((CreracesModMobEffects.TRUE_INVISIBILITY.get()), (int) 2, (int) 0,
					(false), (false)));
		}
		if (entity instanceof LivingEntity _entity) {
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, (int) 2, (int) 0, (false), (false)));
		}
		{
			// The new value is read before the lambda because the lambda needs an effectively
			// final value. Without the capability, reads fall back to default variables and writes
			// are skipped.
			double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).Mana - 2;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Mana is checked after the charge. So Mana 4 drops to 2 and turns the ability off in the
		// same call, while Mana 5 drops to 3 and keeps it on.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).Mana <= 2) {
			if (entity instanceof LivingEntity _entity) {
				_entity.m_21195_(CreracesModMobEffects.CAMOFLAUGE.get());
			}
			{
				double _setval = 0;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.RaceAbilityToggle = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.2) {
			if (!entity.m_20072_()) {
				if (entity instanceof LivingEntity _entity) {
					_entity.m_21195_(CreracesModMobEffects.CAMOFLAUGE.get());
				}
				{
					double _setval = 0;
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.RaceAbilityToggle = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			}
		}
	}
}
