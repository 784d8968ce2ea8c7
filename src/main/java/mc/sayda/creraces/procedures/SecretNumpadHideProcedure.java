package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class SecretNumpadHideProcedure {
	/**
	 * For a real entity this is the exact inverse of SecretNumpadShow. Both give false when there
	 * is no entity.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The plain Human lore shows while the numpad is hidden (SecretNumpadShow).
		return !(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HumanCheck;
	}
}
