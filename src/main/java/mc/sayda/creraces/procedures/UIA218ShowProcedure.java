/*
 * True while UltimateCooldown2 is at least 18/20 of A2CD, read from the player's capability.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIA218ShowProcedure {
	/**
	 * Multiplies both sides instead of dividing by A2CD. With A2CD 100, UltimateCooldown2 90
	 * passes (1800 >= 1800) and 89 fails.
	 */
	public static boolean execute(Entity entity) {
		// A null entity returns false, and so does an A2CD of zero or less, before the ratio is
		// tested.
		if (entity == null)
			return false;
		// The running A2 cooldown against its base A2CD.
		return (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A2CD > 0
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown2 * 20 >= (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A2CD * 18;
	}
}
