/*
 * Listens for living-hurt events and drives the race-4 passive. When the attacker is race 4 and
 * off its passive cooldown, it gains a stack up to a cap of 5, receives FEATHERSTORM and goes back
 * on cooldown. Separately, when HARPYFALL is on, a race-4 victim has UltimateCooldown2 set to
 * HARPYA2 and, two ticks later, to one fifth of it. Every write goes through ifPresent followed by
 * syncPlayerVariables. An entity lacking the capability is read through a default PlayerVariables
 * but is never written.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.configuration.HarpyCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber()
public class HarpyStackPassiveProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			// The damage source's causing entity becomes the source. A hurt with no such entity
			// reaches execute with a null source and stops there, so the victim branch also needs
			// an entity-caused hit.
			execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity source) {
		execute(null, world, entity, source);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity source) {
		if (entity == null || source == null)
			return;
		if (source.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 4
				&& source.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables()).PassiveCooldown <= 0) {
			{
				// PCD is set to 20 here and copied into PassiveCooldown at the end of this branch,
				// so a proc always leaves the cooldown at 20.
				double _setval = 20;
				source.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.PCD = _setval;
							capability.syncPlayerVariables(source);
						});
			}
			// Stacks grow only while RaceAbilityKeep is 0. Otherwise the effect and the cooldown
			// still apply, but the count and the message are skipped.
			if (source.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables()).RaceAbilityKeep == 0) {
				{
					double _setval = source.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables()).PassiveStacks + 1;
					source.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.PassiveStacks = _setval;
								capability.syncPlayerVariables(source);
							});
				}
				// This reads back the count just written. From 4 it becomes 5 and shows the maxed
				// message; from 5 it briefly becomes 6 before being clamped back to 5.
				if (source.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables()).PassiveStacks >= 5) {
					{
						double _setval = 5;
						source.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.PassiveStacks = _setval;
									capability.syncPlayerVariables(source);
								});
					}
					// Both messages go to the action bar and are sent only when the level is not
					// client side.
					if (source instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(
								Component.m_237113_("Stacks \u00A7cMaxed\u00A7f! ("
										+ Math.round(source.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CreracesModVariables.PlayerVariables()).PassiveStacks)
										+ ")"),
								true);
				} else {
					if (source instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(
								Component.m_237113_("Stacks: " + "\u00A7a" + Math.round(source.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables()).PassiveStacks)),
								true);
				}
			}
			// Lasts 60 ticks at amplifier 0 with both boolean flags false. It is applied on every
			// proc, whether or not a stack was added.
			if (source instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.FEATHERSTORM.get(), 60, 0, false, false));
			{
				double _setval = source.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables()).PCD;
				source.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.PassiveCooldown = _setval;
							capability.syncPlayerVariables(source);
						});
			}
		}
		if (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables()).IsRace == 4
				&& HarpyCommonConfiguration.HARPYFALL.get()) {
			{
				double _setval = (HarpyCommonConfiguration.HARPYA2.get());
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.UltimateCooldown2 = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
			// With HARPYA2 at 100, UltimateCooldown2 becomes 100 now and 20 two ticks later. The
			// config value is read again when the queued task runs.
			CreracesMod.queueServerWork(2, () -> {
				{
					double _setval = (HarpyCommonConfiguration.HARPYA2.get() / 5);
					entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.UltimateCooldown2 = _setval;
								capability.syncPlayerVariables(entity);
							});
				}
			});
		}
	}
}
