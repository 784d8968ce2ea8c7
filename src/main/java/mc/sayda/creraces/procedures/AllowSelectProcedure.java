package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class AllowSelectProcedure {
	/**
	 * A null entity means no. Otherwise a missing capability falls back to fresh PlayerVariables
	 * and its initial HasChoosenRace.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Human has no allow flag: allowed while no race is chosen yet (Make* counts only a first choice).
		return !(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace;
	}
}
