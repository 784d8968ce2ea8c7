/*
 * Decides whether segment 4 of the 16-segment Grit bar is lit for an entity; a null entity always
 * gives false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIGrit4ShowProcedure {
	/**
	 * Grit is multiplied by 16 so no division is needed: segment 4 needs Grit of at least 400 / 16
	 * = 25.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// ResourceBar 4 is Grit; full Grit is 100 (Test's refill).
		return (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).ResourceBar == 4
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Grit * 16 >= 100 * 4;
	}
}
