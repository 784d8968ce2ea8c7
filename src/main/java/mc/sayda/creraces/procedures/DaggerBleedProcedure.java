/*
 * Applies bleeding to an entity hit by sourceentity and records the attacker's UUID string under
 * "source" in the victim's persistent data. Self-hits and hits on allies are skipped.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class DaggerBleedProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Skip self-hits and teammates; tamed animals are judged by their owner's team
		if (!("" + sourceentity).equals("" + entity)
				&& (!((entity instanceof TamableAnimal _tamIsTamed && _tamIsTamed.m_21824_())
						|| entity.getPersistentData().m_128461_("raceTeam")
								.equals(sourceentity.getPersistentData().m_128461_("raceTeam")))
						^ (entity instanceof TamableAnimal _tamGetTamedBy && _tamGetTamedBy.m_21824_()
								&& _tamGetTamedBy.m_21826_() != null
								&& !_tamGetTamedBy.m_21826_().getPersistentData().m_128461_("raceTeam")
										.equals(sourceentity.getPersistentData().m_128461_("raceTeam"))))) {
			{
				CompoundTag _nbtTag = entity.getPersistentData();
				String _tagName = "source";
				String _tagValue = sourceentity.m_20149_();
				_nbtTag.m_128359_(_tagName, _tagValue);
			}
			if (entity instanceof LivingEntity _entity) {
				// Bleeding lasts 40 ticks at amplifier 0.
				_entity.m_7292_(new MobEffectInstance(CreracesModMobEffects.BLEEDING.get(), 40, 0));
			}
		}
	}
}
