/*
 * Forces a refresh of an entity's race: it sets RaceUpdate to true and copies IsRace2 into IsRace
 * when the two differ, then messages the player and logs the action. Each write goes through
 * syncPlayerVariables right away. Without the capability, the ifPresent writes do nothing, but the
 * message and the log line still happen.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class RaceRefresherProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean _setval = (boolean) true;
		entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.RaceUpdate = _setval;
			capability.syncPlayerVariables(entity);
		});
		// Example: with IsRace 3 and IsRace2 9.2, IsRace becomes 9.2; when the two are equal, this
		// field is neither written nor synced.
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace != (entity
						.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new CreracesModVariables.PlayerVariables())).IsRace2) {
			double _setval1 = (double) (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).IsRace2;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsRace = _setval1;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("Your Race has been \u00A7aRefreshed\u00A7f!"), false);
		// Logged on every call, including for non-players and client-side calls that got no chat
		// message.
		CreracesMod.LOGGER.info((entity.m_5446_().getString() + " refreshed their race!"));
	}
}
