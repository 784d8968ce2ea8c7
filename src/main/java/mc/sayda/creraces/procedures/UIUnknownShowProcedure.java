package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIUnknownShowProcedure {
	// The race codes that UIOverlay draws an icon for; any other IsRace gets the unknown icon.
	private static final double[] ICONS = {-2, -1, 0, 1, 2, 4, 5.1, 5.2, 5.3, 5.4, 5.5, 5.6, 6, 7, 8, 9.1, 9.2, 9.3, 9.4, 11, 12.1, 12.2, 14.1, 15, 16, 17, 18, 19, 20};

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		double race = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace;
		// Every 3.x and 10.x code has an icon whatever its subcode, so both are ruled out before
		// the exact list.
		if (Math.floor(race) == 3 || Math.floor(race) == 10)
			return false;
		// Exact double match; a code missing from ICONS shows the unknown icon.
		for (double code : ICONS) {
			if (race == code)
				return false;
		}
		return true;
	}
}
