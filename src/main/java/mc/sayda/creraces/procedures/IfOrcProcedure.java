package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Handler of the Orc, race 16, called from IfRaceProcedure. OrcInfoGUI's innate passive, more damage taken as rage
 * rises, acts on each hit, not each tick (OrcRageDamageTaken); so this does nothing.
 */
public class IfOrcProcedure {
	/**
	 * Empty, so any call returns without changing anything, even with a null entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
	}
}
