/*
 * Builds a status text for an entity: "RaceString: ", its capability RaceString, " / ", then the
 * persistent-data string under "raceTeam"; a null entity gives "".
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class RaceStringValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "RaceString: " + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).RaceString + " / "
				+ (entity.getPersistentData().m_128461_("raceTeam"));
	}
}
