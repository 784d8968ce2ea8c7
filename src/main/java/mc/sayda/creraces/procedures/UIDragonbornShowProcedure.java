/*
 * Matches any IsRace whose whole part is 3, that is, from 3.0 up to but not including 4.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIDragonbornShowProcedure {
	public static boolean execute(Entity entity) {
		// A null entity returns false. Because of the floor, 3.9 passes, while 4.0 and 2.99 fail.
		if (entity == null)
			return false;
		// Dragonborn and its variants 3.1 to 3.4.
		return Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 3;
	}
}
