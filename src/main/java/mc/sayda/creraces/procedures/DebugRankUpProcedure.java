package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * The rankup button of the debug menu: RaceRanking, the number of extra skill pages SwapSkills cycles through, goes up
 * by one.
 */
public class DebugRankUpProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The screen runs the button on both sides; the rank is raised on the server, once.
		if (world.m_5776_())
			return;
		{
			// Nothing caps the rank, so each press adds one more, and 2 becomes 3.
			double _setval = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).RaceRanking + 1;
			// Only entities that carry the capability are changed.
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.RaceRanking = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
