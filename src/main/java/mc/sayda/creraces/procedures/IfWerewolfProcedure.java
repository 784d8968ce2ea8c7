package mc.sayda.creraces.procedures;

import mc.sayda.creraces.configuration.BeastmenCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * Handler of the Beastmen group 10 (floored, as IfRaceProcedure does; MakeWerewolf gives its Wolfman, 10.1), called
 * from IfRaceProcedure each tick, in the shape of IfUndead and IfSpringFairy: BeastmenInfoGUI's innate passive,
 * during the night the beastman gains 0.2 size, but with a permanent 0 saturation.
 */
public class IfWerewolfProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Floored, so 10.1 and any other 10.x variant match, while 9.9 and 11 do not.
		if (Math.floor((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace) == 10) {
			// 0.2 on the configured width and height at night; by day the configured ones, as MakeWerewolf sets them.
			double grow = (world instanceof Level _lvl && _lvl.m_46461_()) ? 0 : 0.2;
			// Both commands run on every call, day or night, so at dawn the entity shrinks back
			// within a tick with no separate reset.
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
						Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"scale set pehkui:width " + (BeastmenCommonConfiguration.WOLFMANWIDTH.get() + grow) + " " + entity.m_20149_());
			if (world instanceof ServerLevel _level)
				_level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "",
						Component.m_237113_(""), _level.m_7654_(), null).m_81324_(),
						"scale set pehkui:height " + (BeastmenCommonConfiguration.WOLFMANHEIGHT.get() + grow) + " " + entity.m_20149_());
			if (entity instanceof Player _player)
				_player.m_36324_().m_38717_((float) 0);
		}
	}
}
