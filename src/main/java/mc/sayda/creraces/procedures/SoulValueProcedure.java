package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class SoulValueProcedure {
	public static String execute(Entity entity) {
		// A null entity gives an empty label; stacks are rounded, so 4.5 shows Souls: 5.
		if (entity == null)
			return "";
		// Souls are the Undead's PassiveStacks (PassiveStacksValue labels them the same way).
		return "Souls: " + Math.round((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).PassiveStacks);
	}
}
