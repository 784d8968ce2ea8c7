/*
 * Formats the entity's IsRace value as a labelled string, or returns an empty string for a null
 * entity.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class IsRaceValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A double prints as-is, so 12.1 gives "IsRace: 12.1" and 3 gives "IsRace: 3.0".
		return "IsRace: " + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace;
	}
}
