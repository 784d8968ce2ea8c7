package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class ShowCDBarProcedure {
	/**
	 * This shares ShowCDOverlay with RaceOverlaysValue, so the bar and that debug line agree.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// ShowCDOverlay is the cooldown overlay switch (MakeHuman turns it off).
		return (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).ShowCDOverlay;
	}
}
