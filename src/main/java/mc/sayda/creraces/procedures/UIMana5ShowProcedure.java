/*
 * Decides whether segment 5 of the 16-segment Mana bar is lit for an entity; a null entity gives
 * false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIMana5ShowProcedure {
	/**
	 * Cross-multiplying avoids division. With AP 0 the full bar is 500, so Mana needs 2500 / 16 =
	 * 156.25. With AP 100 the full bar is 800, so Mana needs 250.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// ResourceBar 1 is Mana; full Mana is 500 + 3 * AP (RespawnRace, Test's refill).
		return (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).ResourceBar == 1
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Mana * 16 >= (500 + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).AP * 3) * 5;
	}
}
