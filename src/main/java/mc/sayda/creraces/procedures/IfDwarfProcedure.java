package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Handler of the Dwarf, race 2, called from IfRaceProcedure each tick, in the shape of its siblings IfMermaid and
 * IfUndead: the innate passive of DwarfInfoGUI, negating the effects of mining fatigue and levitation.
 */
public class IfDwarfProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Compared exactly, not floored as in IfDragonborn, so only an IsRace of exactly 2
		// matches.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 2) {
			// Both removals run on every call, so either effect lasts at most until the next tick.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19599_);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19620_);
		}
	}
}
