package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.NymphCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class AllowSelect9Procedure {
	/**
	 * A null entity means no. The four nymph flags are OR-ed before the capability is read, so
	 * with all four off the lookup is skipped.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// One gate for all four nymph screens: any nymph allowed. Allowed in the config (as RaceUpdate
		// checks it) and no race chosen yet: Make* counts only a first choice.
		return (NymphCommonConfiguration.OREADALLOW.get()
				|| NymphCommonConfiguration.NAIADALLOW.get()
				|| NymphCommonConfiguration.DRYADALLOW.get()
				|| NymphCommonConfiguration.AURAIALLOW.get())
				&& !(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace;
	}
}
