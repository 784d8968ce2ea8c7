package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Handler of the Dragonborn, race 3 and its variants 3.1 to 3.4 (floored, as IfRaceProcedure does), called from
 * IfRaceProcedure each tick, in the shape of IfMermaid's drying: DragonbornInfoGUI's innate passive, the
 * dragonborn takes damage in both rain and water. Its speed on hitting a target marked with burnout is
 * DragonbornSpeedBoost's.
 */
public class IfDragonbornProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns at once, before any capability is read.
		if (entity == null)
			return;
		// Floored, so the variants 3.1 to 3.4 compare as 3 and count as Dragonborn here. 2.9
		// floors to 2 and 4.0 stays 4, so neither matches.
		if (Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 3) {
			// The page gives no number: 1 damage a call, as BleedingOnTick's; the hurt cooldown after each hit
			// spaces them out.
			if (entity.m_20071_() && !world.m_5776_())
				entity.m_6469_(DamageSource.f_19312_, 1);
		}
	}
}
