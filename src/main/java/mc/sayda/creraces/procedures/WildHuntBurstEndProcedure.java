/*
 * Listens to every living-attack event and ends a Wild Hunt with one burst. When the attacker has
 * Wild Hunt and the target is a different, hostile entity, it records the attacker's UUID on the
 * target under "source". It then applies Bleeding for 20 ticks and deals bonus damage based on
 * PassiveStacks. Finally it removes Wild Hunt from the attacker, so each Wild Hunt pays out at
 * most once.
 */
package mc.sayda.creraces.procedures;

import javax.annotation.Nullable;

import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WildHuntBurstEndProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		Entity entity = event.getEntity();
		if (event != null && entity != null) {
			// The attacker is the entity credited by the damage source. When no entity is behind
			// the damage this is null, and execute returns without doing anything.
			execute(event, entity, event.getSource().m_7639_());
		}
	}

	/**
	 * Entry point for callers that have no event, which passes null as the event.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Self-hits are filtered out by comparing the string forms of attacker and target.
		if (((sourceentity instanceof LivingEntity _entGetArmor6 ? _entGetArmor6.m_21023_(CreracesModMobEffects.WILD_HUNT.get()) : false))
				&& (!(("" + sourceentity).equals("" + (entity))))) {
			{
				// hostile: an untamed entity of another team, or a tamed one whose owner is of another team
				boolean _tf = (((entity instanceof TamableAnimal _toTame && _toTame.m_21824_())
						? false
						: !entity.getPersistentData().m_128461_("raceTeam").equals(sourceentity.getPersistentData().m_128461_("raceTeam"))) ^ (((entity instanceof TamableAnimal _toTame1 && _toTame1.m_21824_()) && (((entity instanceof TamableAnimal _tountable) ? _tountable.m_21826_() : null) != null)
						? !((entity instanceof TamableAnimal _tountable1) ? _tountable1.m_21826_() : null).getPersistentData().m_128461_("raceTeam").equals(
								sourceentity.getPersistentData().m_128461_("raceTeam")) : false)));
				// The two sides of the XOR depend on whether the target is tamed, so at most one
				// can be true, and the XOR works as an OR. A tamed target with no owner is never
				// hostile.
				if (_tf) {
					// The UUID string is stored before the effect and the damage are applied.
					entity.getPersistentData().m_128359_("source", sourceentity.m_20149_());
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.BLEEDING.get(), 20, 0));
					// The bonus is 1 plus 0.1 per stack, so 5 stacks deal 1.5. The static damage
					// source names no entity, so the attack event this hit raises stops at the
					// null check rather than looping.
					entity.m_6469_(DamageSource.f_19318_,
							(float) (1 + ((sourceentity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()))
									.PassiveStacks * 0.1)));
					// Removing Wild Hunt here makes the next attack fail the effect check at the
					// top.
					if (sourceentity instanceof LivingEntity _entity)
						_entity.m_21195_(CreracesModMobEffects.WILD_HUNT.get());
				}
			}
		}
	}
}
