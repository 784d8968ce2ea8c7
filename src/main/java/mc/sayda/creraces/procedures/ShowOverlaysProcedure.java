package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class ShowOverlaysProcedure {
	public static boolean execute(Entity entity) {
		// A null entity hides the panel; without the capability, a new PlayerVariables' default
		// decides.
		if (entity == null)
			return false;
		// The HUD panel shows once a race is chosen.
		return (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).HasChoosenRace;
	}
}
