/*
 * True when ResourceBar is 3 and Energy reaches at least 10/16 of 200.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIEnergy10ShowProcedure {
	/**
	 * Energy*16 >= 200*10 works out to Energy >= 125, so 125 passes and 124 fails.
	 */
	public static boolean execute(Entity entity) {
		// A null entity returns false. Any other ResourceBar also returns false, and Energy is
		// then never compared.
		if (entity == null)
			return false;
		// ResourceBar 3 is Energy; Energy is capped at 200 (CooldownResetOnKill, Test's refill).
		return (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).ResourceBar == 3
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Energy * 16 >= 200 * 10;
	}
}
