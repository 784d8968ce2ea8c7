package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class MirrorGUIShow2Procedure {
	/**
	 * This shows the white preview. Each Show procedure tests a different value, so at most one
	 * preview draws.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The fox picked in the mirror is kept in TempValue1: buttons 1-6 pick 1-6 and button 0 (id 7)
		// picks 0 (inferred from the caller).
		return (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).TempValue1 == 2;
	}
}
