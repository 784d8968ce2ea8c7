/*
 * Applies effect f_19614_ for 250 ticks at amplifier 0 to any living entity whose IsRace is not
 * exactly 9.3, so only that subrace is spared.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DryadTreeProtectionProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace != 9.3) {
			// 250 ticks is 12.5 seconds at 20 ticks a second. This constructor keeps the default
			// ambient and visibility flags, unlike the hidden effects in the Dragonborn files.
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 250, 0));
		}
	}
}
