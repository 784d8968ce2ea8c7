/*
 * Pins an entity in place and keeps its stored team tag in line with its owner's. Each call
 * reapplies the ROOTED effect for only 2 ticks, so the hold lasts only while execute keeps being
 * called at least that often. It then copies the owner's raceTeam from the owner's PlayerVariables
 * into the entity's persistent raceTeam tag when the two differ. That persistent tag is what the
 * team check in GoblinSnatchEffectProcedure compares for a target.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;

public class GoblinTurretTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Prevents the entity from moving.
		if (entity instanceof LivingEntity _entity)
			_entity.m_7292_(new MobEffectInstance((MobEffect) CreracesModMobEffects.ROOTED.get(), 2, 0, false, false));
		// Acts only on TamableAnimal entities whose m_21826_ is non-null, and writes only on a
		// mismatch, so the tag is not rewritten on every call.
		if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21826_() : null) != null
				&& !((entity instanceof TamableAnimal _tamEnt1 ? _tamEnt1.m_21826_() : null)
						.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).raceTeam
								.equals(entity.getPersistentData().m_128461_("raceTeam"))) {
			entity.getPersistentData().m_128359_("raceTeam", ((entity instanceof TamableAnimal _tamEnt2 ? _tamEnt2.m_21826_() : null)
					.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).raceTeam);
		}
	}
}
