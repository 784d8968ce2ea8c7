/*
 * True for any IsRace from 10 up to, but not including, 11.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIBeastmenShowProcedure {
	public static boolean execute(Entity entity) {
		// A null entity returns false. Because of the floor, 10.7 passes, while 11.0 and 9.99 both
		// fail.
		if (entity == null)
			return false;
		// The Beastmen group (10.1 Wolfman).
		return Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 10;
	}
}
