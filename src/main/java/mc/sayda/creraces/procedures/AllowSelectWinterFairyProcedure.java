package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.FairyCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class AllowSelectWinterFairyProcedure {
	/**
	 * A null entity means no. With the config flag off, && skips the capability lookup, and a
	 * missing capability reads fresh PlayerVariables.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Allowed in the config (as RaceUpdate checks it) and no race chosen yet: Make* counts only a
		// first choice.
		return FairyCommonConfiguration.WINTERFAIRYALLOW.get()
				&& !(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace;
	}
}
