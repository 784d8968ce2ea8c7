/*
 * Selects crawler mode by setting RaceAbilityToggle to 3 and syncing it, then tells a player
 * "Selected Crawler" and calls m_6915_ on them. If the capability is absent, the toggle stays
 * unchanged but the message and call still happen.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class CrawlerSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 3;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.RaceAbilityToggle = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("Selected Crawler"), (false));
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
