package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * The Undead A2 (ability key): opens the summon choice, the ghoul page first. Inferred from SummoningStaffSummon's hint
 * ("Press the A2 or "Secondary Ability" button to select a summon") and UNDEADA2, a cooldown of 0; the key's caller is
 * the A2 key of the race keys, like the other *Ability procedures.
 */
public class UndeadAbilityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only race code 1 opens the menu; any other race pressing the key gets nothing and no
		// message.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 1) {
			// The ghoul page always comes first; x, y and z go to OpenMenuProcedure as given.
			OpenMenuProcedure.execute(entity, CreracesModMenus.GHOUL_SUMMON_GUI.get(), x, y, z);
		}
	}
}
