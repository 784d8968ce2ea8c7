/*
 * Builds the "Size: " label from the entity's player-variable Size, using a fresh PlayerVariables
 * when the capability is absent.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class SizeValueProcedure {
	public static String execute(Entity entity) {
		// No entity yields an empty label.
		if (entity == null)
			return "";
		return "Size: " + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).Size;
	}
}
