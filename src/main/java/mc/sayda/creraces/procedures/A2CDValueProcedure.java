/*
 * Builds a text line pairing the entity's UltimateCooldown2 with its A2CD, each rounded to a whole
 * number.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class A2CDValueProcedure {
	public static String execute(Entity entity) {
		// A null entity gives an empty string, not a label with missing values.
		if (entity == null)
			return "";
		// Running timer / base cooldown.
		return "A2CD: " + Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).UltimateCooldown2) + " / " + Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).A2CD);
	}
}
