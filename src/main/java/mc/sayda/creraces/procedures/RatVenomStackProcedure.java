/*
 * When an attacker whose IsRace is 18 and whose PassiveCooldown is 0 lands a LivingAttackEvent
 * hit, a Ratkin config value is stored in PCD, and the RAT_VENOM effect is then applied to or
 * stacked on qualifying targets. The event handler and the public overload both feed the private
 * execute; the overload passes a null event. PCD is copied into PassiveCooldown only when a stack
 * is added, and that closes the entry gate for later hits.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.configuration.RatkinCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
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
public class RatVenomStackProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			// The attacker is whatever the source's m_7639_ returns. When that is null, execute
			// returns at its guard.
			execute(event, event.getSource(), entity, event.getSource().m_7639_());
		}
	}

	public static void execute(DamageSource damagesource, Entity entity, Entity sourceentity) {
		execute(null, damagesource, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity, Entity sourceentity) {
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		// Both gates read the attacker's capability. If it is absent, a fresh PlayerVariables
		// supplies the values. Only IsRace 18 together with PassiveCooldown exactly 0 continues.
		if (((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 18.0)
				&& ((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).PassiveCooldown == 0.0)) {
			{
				// PCD is set on every gated hit, before the target filter below, so even a hit on
				// a teammate refreshes it. It is read back only when a stack is added.
				double _setval = RatkinCommonConfiguration.RATKINPASSIVE.get();
				sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.PCD = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
			}
			// only targets of another race team, or pets whose owner is on another team
			if (!damagesource.m_19385_().equals("ratvenom") && !("" + sourceentity).equals("" + entity)
					&& (((entity instanceof TamableAnimal _tamIsTamed && _tamIsTamed.m_21824_())
							|| entity.getPersistentData().m_128461_("raceTeam")
									.equals(sourceentity.getPersistentData().m_128461_("raceTeam")) ? false
											: true) ^ ((entity instanceof TamableAnimal _tamOwned
													&& _tamOwned.m_21824_())
													? (entity instanceof TamableAnimal
															? ((TamableAnimal) entity).m_21826_()
															: null) != null
															&& !(entity instanceof TamableAnimal
																	? ((TamableAnimal) entity).m_21826_()
																	: null).getPersistentData()
																	.m_128461_("raceTeam")
																	.equals(sourceentity.getPersistentData()
																			.m_128461_("raceTeam"))
													: false))) {
				// Reached only when the damage type is not "ratvenom" and the string forms of
				// target and attacker differ. One of two cases must also hold: a target without
				// m_21824_ has a different raceTeam, or an m_21824_ TamableAnimal has a non-null
				// m_21826_ with a different raceTeam. The two XOR sides need opposite m_21824_
				// values, so they never both hold and the XOR acts as an OR.
				entity.getPersistentData().m_128359_("source", sourceentity.m_20149_());
				if (entity instanceof LivingEntity) {
					// A target without the effect falls to the else branch and gets level 0.
					// Otherwise the current m_19564_ value picks the branch.
					if ((entity instanceof LivingEntity _livEnt
							&& _livEnt.m_21023_(CreracesModMobEffects.RAT_VENOM.get()))) {
						{
							// stack the venom up to level 4
							if ((entity instanceof LivingEntity _livEnt1
									&& _livEnt1.m_21023_(CreracesModMobEffects.RAT_VENOM.get())
											? _livEnt1.m_21124_(CreracesModMobEffects.RAT_VENOM.get()).m_19564_()
											: 0) < 4) {
								{
									// Replaces the effect with 240 ticks at one level higher, e.g.
									// level 2 becomes 3. Each stacking hit both raises and
									// refreshes it.
									MobEffectInstance _mobEffectInst = new MobEffectInstance(
											CreracesModMobEffects.RAT_VENOM.get(), 240,
											(entity instanceof LivingEntity _livEnt2
													&& _livEnt2.m_21023_(CreracesModMobEffects.RAT_VENOM.get())
															? _livEnt2.m_21124_(CreracesModMobEffects.RAT_VENOM.get())
																	.m_19564_()
															: 0) + 1,
											(true), (true));
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(_mobEffectInst);
								}
								{
									// Copying PCD into PassiveCooldown fails the PassiveCooldown
									// == 0 test at the top. Further hits by this attacker do
									// nothing until it is 0 again.
									double _setval = ((sourceentity.getCapability(
											CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables())).PCD);
									sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.PassiveCooldown = _setval;
												capability.syncPlayerVariables(sourceentity);
											});
								}
							} else if ((entity instanceof LivingEntity _livEnt3
									&& _livEnt3.m_21023_(CreracesModMobEffects.RAT_VENOM.get())
											? _livEnt3.m_21124_(CreracesModMobEffects.RAT_VENOM.get()).m_19564_()
											: 0) <= 4) {
								{
									// Given the < 4 test above, only level exactly 4 gets here.
									// The effect is reapplied at the same level for a fresh 240
									// ticks.
									MobEffectInstance _mobEffectInst = new MobEffectInstance(
											CreracesModMobEffects.RAT_VENOM.get(), 240,
											entity instanceof LivingEntity _livEnt4
													&& _livEnt4.m_21023_(CreracesModMobEffects.RAT_VENOM.get())
															? _livEnt4.m_21124_(CreracesModMobEffects.RAT_VENOM.get())
																	.m_19564_()
															: 0,
											(true), (true));
									if (entity instanceof LivingEntity _entity)
										_entity.m_7292_(_mobEffectInst);
								}
								if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
									_player.m_5661_(Component.m_237113_("Max Rat Venom level reached!"), (true));
							}
						}
					} else {
						// First hit: level 0 for 240 ticks. PassiveCooldown is left as it was, so
						// the next gated hit can stack at once.
						if (entity instanceof LivingEntity) {
							{
								MobEffectInstance _mobEffectInst = new MobEffectInstance(
										CreracesModMobEffects.RAT_VENOM.get(), 240, 0, (true), (true));
								((LivingEntity) entity).m_7292_(_mobEffectInst);
							}
						}
					}
				}
			}
		}
	}
}
