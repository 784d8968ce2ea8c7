/*
 * Builds the passive cooldown label from PassiveCooldown and PCD, each rounded, e.g. 37.6 and 120
 * give "PCD: 38 / 120"; a null entity gives an empty string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class PCDValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Running timer / base cooldown.
		return "PCD: " + Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveCooldown) + " / " + Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PCD);
	}
}
