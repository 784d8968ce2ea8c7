/*
 * True for a present entity with a positive A1CD whose UltimateCooldown is at least 12/20 of A1CD,
 * compared by cross-multiplying.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIA112ShowProcedure {
	/**
	 * Example: with A1CD 100 this shows while UltimateCooldown is 60 or more; with A1CD 50 the
	 * threshold is 30.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The running A1 cooldown against its base A1CD.
		return (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A1CD > 0
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown * 20 >= (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A1CD * 12;
	}
}
