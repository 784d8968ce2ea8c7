/*
 * Records the Ghoul choice by setting RaceAbilityToggle to 1 and syncing it. It then sends the
 * player a "Selected Ghoul" message and calls m_6915_ on the player.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class GhoulSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 1;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.RaceAbilityToggle = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		// The message is gated by the m_5776_ check, while m_6915_ runs for any Player.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("Selected Ghoul"), false);
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
