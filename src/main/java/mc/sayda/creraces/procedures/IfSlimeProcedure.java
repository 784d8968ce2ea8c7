package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Handler of the Slime, race 19, called from IfRaceProcedure each tick, in the shape of IfHarpy: SlimeInfoGUI's
 * innate passive says the slime takes no fall damage. Its health by size (10 HP a size of 1.0) is MakeSlime's and
 * SlimeShrink's.
 */
public class IfSlimeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before the fall distance is touched.
		if (entity == null)
			return;
		// Compared exactly, unlike the floored checks of IfDragonborn and IfWerewolf, so only
		// IsRace 19 matches.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 19) {
			// Resets the fall distance on every call, so landing never adds up fall damage.
			entity.f_19789_ = 0;
		}
	}
}
