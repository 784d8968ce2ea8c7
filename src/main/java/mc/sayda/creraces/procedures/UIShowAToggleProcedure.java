/*
 * True whenever RaceAbilityToggle holds any nonzero value, so 1, -1 and 0.5 all count as on. Only
 * exactly 0, or a null entity, gives false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIShowAToggleProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Lit while the race ability toggle is on.
		return (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).RaceAbilityToggle != 0;
	}
}
