package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class FairyInfoAllowProcedure {
	/**
	 * A null entity returns false, so the arrows stay disabled instead of browsing.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The arrows browse the other fairies' pages while no fairy has been chosen yet (the Fairy
		// Tree stage).
		return !(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace;
	}
}
