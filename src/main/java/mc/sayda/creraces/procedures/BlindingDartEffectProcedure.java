/*
 * Applies BLINDED to a struck living entity when the same team filter used for the touch explosion
 * marks it as a foe of the source.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class BlindingDartEffectProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// untamed entities of another race team, or tamed ones whose owner is in another race team
		if ((!(("" + sourceentity).equals("" + entity)))
				&& (((((entity instanceof TamableAnimal _tamIsTame && _tamIsTame.m_21824_())
						|| (entity.getPersistentData().m_128461_("raceTeam"))
								.equals((sourceentity.getPersistentData().m_128461_("raceTeam")))) ? 0 : 1)
						^ ((entity instanceof TamableAnimal _tamIsTame1 && _tamIsTame1.m_21824_()
								&& (entity instanceof TamableAnimal _tamMO ? _tamMO.m_21826_() : null) != null
								&& !((entity instanceof TamableAnimal _tmaMb ? _tmaMb.m_21826_() : null)
										.getPersistentData().m_128461_("raceTeam"))
										.equals((sourceentity.getPersistentData().m_128461_("raceTeam")))) ? 1 : 0)) != 0
						&& entity instanceof LivingEntity _entity)) {
			// Lasts 160 ticks at amplifier 0. The LivingEntity pattern that binds _entity sits
			// inside the condition, so a non-living foe gets nothing. A target equal in string
			// form to the source is skipped too.
			_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.BLINDED.get(), 160, 0));
		}
	}
}
