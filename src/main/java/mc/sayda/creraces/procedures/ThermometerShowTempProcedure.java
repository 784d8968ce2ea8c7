package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;

public class ThermometerShowTempProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The fairies whose tick reads the biome temperature: Spring, Summer and Winter (If*Fairy), and
		// their siblings Day and Autumn. Not the Night Fairy, nor 5 before a fairy is chosen.
		double race = (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace;
		// Math.floor keeps 5 up to just under 6, so 5.1 passes while 5, 5.2 and 6 fail; 5.2 is
		// matched exactly.
		return Math.floor(race) == 5 && race != 5 && race != 5.2;
	}
}
