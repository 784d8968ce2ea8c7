/*
 * Builds one debug line pairing the stored dx and px values, each rounded with Math.round, so 12.5
 * shows as 13 and -2.5 as -2. If the capability is absent, the defaults show. A null entity gives
 * an empty string.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class DxPxValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "dx: " + Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dx) + " / px: " + Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).px);
	}
}
