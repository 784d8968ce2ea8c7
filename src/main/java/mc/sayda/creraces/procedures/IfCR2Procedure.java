package mc.sayda.creraces.procedures;

import java.util.Locale;

import mc.sayda.creraces.configuration.CustomRacesConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Per-tick handler of custom race slot 2 (IsRace -2), called from IfRaceProcedure. A custom race is made by a
 * datapack, so its passives are the datapack's: as MakeCR2Procedure runs <CR2DATAPACK>:make_race once, this runs
 * the datapack's if_race function (named after make_race as IfCR2 is after MakeCR2) as the entity each tick. A
 * missing function is skipped.
 */
public class IfCR2Procedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The match is exact, so -2 never triggers slot 1's function.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == -2) {
			// Functions run only on the server with a server attached. The name is lowercased with
			// a fixed locale, so "MyPack" becomes "mypack:if_race".
			if (!entity.f_19853_.m_5776_() && entity.m_20194_() != null)
				entity.m_20194_().m_129890_().m_136118_(new ResourceLocation(((CustomRacesConfiguration.CR2DATAPACK.get()) + ":" + "if_race").toLowerCase(Locale.ENGLISH)))
						.ifPresent(p -> entity.m_20194_().m_129890_().m_136112_(p, entity.m_20203_()));
		}
	}
}
