/*
 * Reacts to a living entity being attacked. When the attacker's IsRace value is 20 and the target
 * passes the team check, it may afflict the target with one of six effects and may move one coin
 * from the target to the attacker. The Forge handler takes the attacking entity from the damage
 * source and hands both entities to the private execute. The public two-argument overload also
 * reaches that method, with no event. All state read and written lives in the PlayerVariables
 * capability and the persistent raceTeam tags of the two entities, and every capability change is
 * followed by syncPlayerVariables on the entity it belongs to.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.configuration.GoblinCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus, so the static method marked SubscribeEvent is called for each
 * LivingAttackEvent.
 */
@Mod.EventBusSubscriber
public class GoblinSnatchEffectProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		if (event == null || entity == null)
			return;
		// m_7639_ on the damage source supplies the attacker; when it yields null, execute returns
		// at its first check, so hits with no attacking entity do nothing.
		execute(event, entity, event.getSource().m_7639_());
	}

	/**
	 * Entry point for callers that have no event; it passes null in place of the event.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	/**
	 * Returns at once unless both entities are present; the event may be null.
	 */
	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double percentage = 0;
		double effect = 0;
		double level = 0;
		double item = 0;
		/*
		 * Goblin (race 20) hitting another entity. The target counts as an enemy when it is
		 * neither tamed nor on the goblin's team, or (exclusively) when it is tamed by an owner
		 * from another team. With the ability toggled on, a random effect is applied; then
		 * there is a 70% chance to steal 1 coin from the target.
		 */
		if ((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 20 && !("" + sourceentity).equals("" + entity)
				&& ((!((entity instanceof TamableAnimal _tamIsEnt && _tamIsEnt.m_21824_())
						|| entity.getPersistentData().m_128461_("raceTeam").equals(sourceentity.getPersistentData().m_128461_("raceTeam"))))
						^ ((entity instanceof TamableAnimal _tamIsEnt1 && _tamIsEnt1.m_21824_())
								&& (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) != null
								&& !(entity instanceof TamableAnimal _tamEnt1 ? _tamEnt1.m_21826_() : null).getPersistentData().m_128461_("raceTeam")
										.equals(sourceentity.getPersistentData().m_128461_("raceTeam"))))) {
			// The ability part runs only while RaceAbilityToggle is exactly 1, and each branch
			// below sets it back to 0, so one toggle gives at most one effect. The coin roll after
			// this block happens whether or not the toggle was on.
			if ((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityToggle == 1) {
				{
					// Stores the configured GOBLINA1 value as the attacker's A1CD before
					// branching, so the cooldown computed in each branch starts from it.
					double _setval = GoblinCommonConfiguration.GOBLINA1.get();
					sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.A1CD = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// Math.round over random*6 gives 0 to 6. Values 1 to 5 each cover a width of 1
				// (one chance in six), while 0 and 6 each cover only half a unit; both of those
				// fall to the final else, so that branch also gets one chance in six. Example:
				// random 0.95 gives 5.7, which rounds to 6 and takes the else branch.
				effect = (double) Math.round(Math.random() * 6);
				// Rounding random*2 gives amplifier 0 with chance 1/4, 1 with chance 1/2 and 2
				// with chance 1/4.
				level = (double) Math.round(Math.random() * 2);
				if (effect == 1) {
					// Only LivingEntity targets receive the effect, but the cooldown and toggle
					// reset run regardless. Duration is 120 ticks plus 0.4 times the attacker's
					// AD, truncated to int: AD 50 gives 140.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (int) ((double) 120 + (sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).AD * 0.4), (int) level));
					{
						// UltimateCooldown becomes A1CD scaled by (1 - AH/100); with A1CD 200 and
						// AH/100 evaluating to 0.25, it is 150. Both values are read back through
						// the capability, so when it is absent the default PlayerVariables
						// instance is used instead.
						double _setval = (sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A1CD * (1 - (sourceentity
								.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AH / 100);
						sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.UltimateCooldown = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					{
						// Clears the toggle so later hits skip the effect block until it is set to
						// 1 again.
						double _setval = 0;
						sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.RaceAbilityToggle = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				} else if (effect == 2) {
					// Same pattern as the first branch with a different MobEffects entry;
					// duration, amplifier, cooldown and toggle reset are computed identically.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, (int) ((double) 120 + (sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).AD * 0.4), (int) level));
					{
						double _setval = (sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A1CD * (1 - (sourceentity
								.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AH / 100);
						sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.UltimateCooldown = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					{
						double _setval = 0;
						sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.RaceAbilityToggle = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				} else if (effect == 3) {
					// Third of the six equally likely effects, handled the same way.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, (int) ((double) 120 + (sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).AD * 0.4), (int) level));
					{
						double _setval = (sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A1CD * (1 - (sourceentity
								.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AH / 100);
						sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.UltimateCooldown = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					{
						double _setval = 0;
						sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.RaceAbilityToggle = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				} else if (effect == 4) {
					// Fourth effect, same duration, cooldown and toggle handling.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, (int) ((double) 120 + (sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).AD * 0.4), (int) level));
					{
						double _setval = (sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A1CD * (1 - (sourceentity
								.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AH / 100);
						sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.UltimateCooldown = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					{
						double _setval = 0;
						sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.RaceAbilityToggle = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				} else if (effect == 5) {
					// Fifth effect, same handling.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, (int) ((double) 120 + (sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).AD * 0.4), (int) level));
					{
						double _setval = (sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A1CD * (1 - (sourceentity
								.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AH / 100);
						sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.UltimateCooldown = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					{
						double _setval = 0;
						sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.RaceAbilityToggle = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				} else {
					// Reached when the roll is 0 or 6, as worked out at the roll above.
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, (int) ((double) 120 + (sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new CreracesModVariables.PlayerVariables())).AD * 0.4), (int) level));
					{
						double _setval = (sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A1CD * (1 - (sourceentity
								.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AH / 100);
						sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.UltimateCooldown = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					{
						double _setval = 0;
						sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.RaceAbilityToggle = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				}
			}
			// The coin steal is rolled on its own, with a 70% chance (random below 0.7), on every
			// hit that passes the team check.
			if (Math.random() < 0.7) {
				// The target must hold at least 1 coin. The value is read through the target's
				// capability, so a target without PlayerVariables is judged by the default
				// instance.
				if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Coins >= 1) {
					{
						// Credits the attacker first, then debits the target. Both values are
						// fresh reads, and each change is synced to its own entity.
						double _setval = (sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Coins + 1;
						sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Coins = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
					{
						// Debits the target by exactly 1, matching the credit given to the
						// attacker.
						double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Coins - 1;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Coins = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Tells the attacker, using the target's name from m_5446_. It is sent only to
					// a Player, and only when f_19853_.m_5776_() is false.
					if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("Stole 1 Coin from " + entity.m_5446_().getString()), (true));
					// The target gets the matching message when it is a Player, under the same
					// check.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_(sourceentity.m_5446_().getString() + " stole 1 Coin from you!"), (true));
				}
			}
		}
	}
}
