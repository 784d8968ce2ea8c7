/*
 * Handles Forge's CriticalHitEvent, which reaches this class through the Mod.EventBusSubscriber
 * registration. It passes the target as entity and the attacker as sourceentity into the shared
 * private execute, and a public overload supplies a null event for other callers. The bonus
 * applies only when three things hold: the attacker's IsRace is 15, its PassiveCooldown is at or
 * below zero, and the target is a LivingEntity whose m_21023_ check with MAUL returns true. It
 * then stores the configured TROLLPASSIVE value in PCD, calls m_6469_ on the target, raises the
 * attacker's health, makes a particle call on a server level, and finally sets PassiveCooldown
 * from PCD scaled by AH.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.configuration.TrollCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.EntityDamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TrollBonusDamageProcedure {

	@SubscribeEvent
	public static void onPlayerCriticalHit(CriticalHitEvent event) {
		// The level is read from the attacking player's f_19853_; the event object is passed on
		// but execute never reads it.
		execute(event, event.getEntity().f_19853_, event.getTarget(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Each read uses orElse with a new PlayerVariables, so an entity lacking the capability is
		// judged by that object's default field values instead of failing.
		if ((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 15
				&& ((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).PassiveCooldown <= 0
						&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) CreracesModMobEffects.MAUL.get())
								: false))) {
			{
				// PCD has to be written before the last block, because the new PassiveCooldown is
				// computed from the PCD read back from the capability.
				double _setval = TrollCommonConfiguration.TROLLPASSIVE.get();
				sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PCD = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// The amount is 2 plus 2% of AD: with AD 50 the call gets 2 + 1 = 3.0.
			entity.m_6469_(new EntityDamageSource("player", sourceentity),
					((float) (2 + (sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).AD * 0.02)));
			// Heal the attacker by 10% of the target's max health
			if (sourceentity instanceof LivingEntity) {
				((LivingEntity) sourceentity).m_21153_((float) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)
						+ (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) * 0.1));
			}
			// The particle call happens only when world is a ServerLevel; for any other
			// LevelAccessor it is skipped.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123750_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 10, 0.01, 0.01, 0.01, 0.1);
			{
				// AH cuts PCD proportionally: with AH 0 the cooldown equals PCD, and with AH 100
				// it becomes 0.
				double _setval = ((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).PCD * (1
								- ((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).AH / 100)));
				// The write is followed by syncPlayerVariables on the same entity, as with every
				// capability write here.
				sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PassiveCooldown = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
		}
	}
}
