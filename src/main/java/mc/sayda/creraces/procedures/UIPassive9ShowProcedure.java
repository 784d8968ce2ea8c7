/*
 * Shows slot 9 of 20 while PassiveCooldown is at least 9/20 of PCD: with PCD 100, a
 * PassiveCooldown of 45 passes and 44 fails.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIPassive9ShowProcedure {
	public static boolean execute(Entity entity) {
		// A null entity gives false. PCD must be above 0 because a zero PCD makes the right side
		// 0, which any non-negative cooldown would meet.
		if (entity == null)
			return false;
		// The running passive cooldown against its base PCD.
		return (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PCD > 0
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveCooldown * 20 >= (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PCD * 9;
	}
}
