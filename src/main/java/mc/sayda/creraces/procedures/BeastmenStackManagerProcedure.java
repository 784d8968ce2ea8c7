/*
 * On any living death, credits the killer taken from the damage source with passive stacks, capped
 * by WOLFMANSTACKLIMIT, when its IsRace is exactly 10.1. A counted kill applies
 * PREDATOR_STACK_EFFECT for 40 ticks and adds one stack. A second block then re-reads the count
 * and adds one more if the dead entity had BLEEDING. Each write goes through the capability and
 * calls syncPlayerVariables.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.configuration.BeastmenCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BeastmenStackManagerProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// When m_7639_ gives null, the private execute returns at its null check.
			execute(event, event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// When the capability is absent, reads fall back to a fresh PlayerVariables and the
		// ifPresent writes below change nothing. The 10.1 test is an exact double comparison.
		if (!(((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks) >= (BeastmenCommonConfiguration.WOLFMANSTACKLIMIT
						.get()))
				&& (((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 10.1)) {
			if (sourceentity instanceof LivingEntity _entity)
				_entity.m_7292_(
						new MobEffectInstance(CreracesModMobEffects.PREDATOR_STACK_EFFECT.get(), 40, 0));
			{
				double _setval = (((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks) + 1);
				sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.PassiveStacks = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
			}
		}
		// Runs after the first block has stored its increment, so a BLEEDING kill adds a second
		// stack only if room is left. With limit 5 and 3 stacks the kill ends at 5; with 4 stacks
		// the first block reaches 5 and this check fails.
		if (!(((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks) >= (BeastmenCommonConfiguration.WOLFMANSTACKLIMIT
						.get()))
				&& (((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 10.1)
				&& ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CreracesModMobEffects.BLEEDING.get())))) {
			{
				double _setval = (((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks) + 1);
				sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.PassiveStacks = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
			}
		}
	}
}
