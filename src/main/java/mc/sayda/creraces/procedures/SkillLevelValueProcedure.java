/*
 * Joins TempValue1 to TempValue4 from the entity's player variables into one "SkillLevel: a / b /
 * c / d" label, each value passed through Math.round, or returns an empty string for no entity.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class SkillLevelValueProcedure {
	/**
	 * Example: values 2.4, 3.5, 0 and 1 give "SkillLevel: 2 / 4 / 0 / 1"; the capability is looked
	 * up once for each of the four values.
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// TempValue1 to 4 hold the golem skill levels (GolemAttributeUpdate).
		return "SkillLevel: " + Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).TempValue1) + " / " + Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).TempValue2) + " / " + Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).TempValue3) + " / " + Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).TempValue4);
	}
}
