package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class RaceOverlaysValueProcedure {
	public static String execute(Entity entity) {
		// The flag prints as true or false, unrounded, unlike the numeric value lines.
		if (entity == null)
			return "";
		// The race overlay switch held in the variables is ShowCDOverlay (MakeHuman turns it off).
		return "RaceOverlays: " + (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).ShowCDOverlay;
	}
}
