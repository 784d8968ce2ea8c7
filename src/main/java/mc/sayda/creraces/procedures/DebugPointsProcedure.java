package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * The points button of the debug menu: 1000 skill points more (the amount is not named anywhere; 1000 pays a golem
 * rank-up of any of the first four levels, 250 to 1000 each).
 */
public class DebugPointsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The screen runs the button on both sides; the points are given on the server, once.
		if (world.m_5776_())
			return;
		{
			// The points are added to the current total instead of replacing it, so 250 becomes
			// 1250.
			double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).SkillPoints + 1000;
			// Without the capability the sum is dropped and nothing changes.
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.SkillPoints = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
