package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIValkyrieShowProcedure {
	/**
	 * Only IsRace exactly 4 lights this; fractional codes such as 4.1 do not.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The overlay draws the harpy icon for this check.
		return (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 4;
	}
}
