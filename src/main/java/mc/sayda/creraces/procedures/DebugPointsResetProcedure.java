package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

/**
 * The ptreset button of the debug menu: the skill points go back to 0.
 */
public class DebugPointsResetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// The value is set, not subtracted, so any total, even a negative one, goes straight
			// to 0.
			double _setval = 0;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SkillPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
