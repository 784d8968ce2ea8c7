/*
 * Shows Rage slot 15 of 16 when ResourceBar is 2 and Rage reaches 15/16 of 100, which is 93.75: a
 * Rage of 94 passes and 93 fails.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIRage15ShowProcedure {
	public static boolean execute(Entity entity) {
		// A null entity gives false before the capability is read.
		if (entity == null)
			return false;
		// ResourceBar 2 is Rage; full Rage is 100 (Test's refill, Dragonborn needs 100).
		return (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).ResourceBar == 2
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Rage * 16 >= 100 * 15;
	}
}
