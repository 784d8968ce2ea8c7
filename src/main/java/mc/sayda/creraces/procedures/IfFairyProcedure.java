/*
 * Handles every entity whose race value floors to 5, which covers 5.0 up to just under 6. When the
 * VAMPIRISM option is on, it first clears two other mods' effects by server command. It then
 * passes its own arguments unchanged to one subrace procedure, chosen by an exact match on the
 * race value.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class IfFairyProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// All fairy subraces share the whole-number race id 5
		if (Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 5) {
			// This runs only on a ServerLevel. Each command clears one effect for the entity's
			// m_20149_ string at permission level 4, issued from the given coordinates.
			if ((CreracesCommonConfiguration.VAMPIRISM.get())) {
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "effect clear " + entity.m_20149_() + " werewolves:lupus_sanguinem");
				}
				if (world instanceof ServerLevel _level) {
					_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "effect clear " + entity.m_20149_() + " vampirism:sanguinare");
				}
			}
			// These are exact double matches against 5.1 through 5.6. A value such as 5.0 or 5.7
			// passes the floor test above but reaches no subrace procedure. The capability is read
			// again for each comparison.
			if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 5.1) {
				IfDayFairyProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 5.2) {
				IfNightFairyProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 5.3) {
				IfSpringFairyProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 5.4) {
				IfSummerFairyProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 5.5) {
				IfAutumnFairyProcedure.execute(world, x, y, z, entity);
			} else if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 5.6) {
				IfWinterFairyProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
