package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class SecretNumpadShowProcedure {
	/**
	 * This is paired with SecretNumpadHide, so for an entity either the numpad or the lore shows,
	 * never both.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// HumanCheck is the only Human flag in the variables (set by MakeHuman): the numpad is the
		// Human secret.
		return (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HumanCheck;
	}
}
