/*
 * When an entity is attacked, an attacker whose IsRace is exactly 12.2 (the value FixIDProcedure
 * assigns to code 13) can apply or strengthen the FOUL_PLAY effect on the target, gated by a
 * passive cooldown. The attack handler passes the target and the attacker taken from the damage
 * source; the public execute does the same without an event. PCD holds the cooldown length read
 * from configuration. PassiveCooldown is set from PCD only when the effect is actually applied.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.configuration.VeloxCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class FoulPlayStackProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			// The attacker comes from the damage source's m_7639_; when that is null, the check at
			// the start of execute ends the call.
			execute(event, entity, event.getSource().m_7639_());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		if ((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 12.2
				&& (sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveCooldown == 0) {
			{
				// PCD is refreshed from VELOXPASSIVE on every attack made while the cooldown is
				// zero, including attacks on targets that are excluded below.
				double _setval = VeloxCommonConfiguration.VELOXPASSIVE.get();
				sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PCD = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// targets: untamed entities of another team, or tamed ones whose owner is on another team
			if (!(("" + sourceentity).equals("" + entity))
					&& (!((entity instanceof TamableAnimal _tamElEnt && _tamElEnt.m_21824_()) || (entity.getPersistentData().m_128461_("raceTeam")).equals(sourceentity.getPersistentData().m_128461_("raceTeam")))
							^ ((entity instanceof TamableAnimal _tamElEnt && _tamElEnt.m_21824_()) && ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) != null)
									&& !(((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getPersistentData().m_128461_("raceTeam")).equals(sourceentity.getPersistentData().m_128461_("raceTeam")))))) {
				// A target for which m_21023_ reports FOUL_PLAY gets amplifier 1; any other gets
				// amplifier 0. Both instances last 100 ticks.
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) CreracesModMobEffects.FOUL_PLAY.get())) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance((MobEffect) CreracesModMobEffects.FOUL_PLAY.get(), 100, 1, (true), (true)));
				} else {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance((MobEffect) CreracesModMobEffects.FOUL_PLAY.get(), 100, 0, (true), (true)));
				}
				{
					// The cooldown starts from the PCD value written above, so it begins only
					// after a hit that applied the effect.
					double _setval = (sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PCD;
					sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PassiveCooldown = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				if ((entity instanceof TamableAnimal _tamElEnt && _tamElEnt.m_21824_()) && sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(
							Component.m_237113_((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null).getPersistentData().m_128461_("raceTeam") + " / " + (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null)), false);
			}
		}
	}
}
