/*
 * Grants the attacker a 140-tick effect when it hits something, chosen by its exact IsRace
 * subrace. Forge calls onEntityAttacked for each LivingAttackEvent. It passes the attacked entity
 * and the damage source's m_7639_ entity to the private execute, which the public two-argument
 * overload also reaches with a null event. Subrace 3.1 needs the target to pass m_6060_, while 3.2
 * to 3.4 need the target to carry BURNOUT. At most one branch applies per hit.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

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
public class DragonbornSpeedBoostProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		if (event != null && event.getEntity() != null) {
			// A null attacker from m_7639_ is caught by the early return in execute.
			execute(event, entity, event.getSource().m_7639_());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// IsRace is compared exactly, not rounded, so a plain 3.0 matches no branch and gets
		// nothing, unlike the rounded check in DragonbornAbilityProcedure.
		if ((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 3.1 && entity.m_6060_()) {
			// 140 ticks is 7 seconds at 20 ticks a second, and amplifier 1 gives the second level;
			// the effects in every branch are hidden.
			if (sourceentity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 140, 1, false, false));
		} else if (((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 3.2
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(CreracesModMobEffects.BURNOUT.get())
						: false))) {
			if (sourceentity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 140, 1, false, false));
		} else if (((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 3.3
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(CreracesModMobEffects.BURNOUT.get())
						: false))) {
			// A target that is not a LivingEntity counts as lacking BURNOUT, so non-living targets
			// never trigger subraces 3.2 to 3.4.
			if (sourceentity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 140, 1, false, false));
		} else if (((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 3.4
				&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(CreracesModMobEffects.BURNOUT.get())
						: false))) {
			if (sourceentity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 140, 1, false, false));
		}
	}
}
