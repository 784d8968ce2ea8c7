package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class UIRaceHasNotA2Procedure {
	// Races with an A2 in the procedures (an *Ability procedure, an A2 timer or an A2 message):
	// Undead, Dragonborn, Harpy, Mermaid, the four nymphs, Giant, Velox, Troll, Ratkin, Goblin;
	// and the custom races, which have an A2 cooldown in their config.
	private static final double[] WITH_A2 = {-2, -1, 1, 4, 6, 9.1, 9.2, 9.3, 9.4, 11, 12.2, 15, 18, 20};

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		double race = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace;
		// Every 3.x code counts as having an A2, whatever follows the point, so its subcodes need
		// no entry in WITH_A2.
		if (Math.floor(race) == 3)
			return false;
		// The match is exact, so a code missing from the list is reported as having no A2.
		for (double code : WITH_A2) {
			if (race == code)
				return false;
		}
		return true;
	}
}
