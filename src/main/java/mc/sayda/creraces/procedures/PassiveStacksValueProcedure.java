/*
 * Builds a label for the entity's PassiveStacks counter, rounded to the nearest whole number. It
 * is titled "Souls" when the race value is 1 or 10 and "PassiveStacks" for any other value, so 3.6
 * stacks on race 1 read "Souls: 4". A null entity gives an empty string, and a missing capability
 * reads a fresh default PlayerVariables.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class PassiveStacksValueProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return ("");
		if (!(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace == 1)
				&& !(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace == 10))
			return ("PassiveStacks: "
					+ Math.round(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).PassiveStacks));
		return ("Souls: " + Math.round(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).PassiveStacks));
	}
}
