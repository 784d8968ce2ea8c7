/*
 * Writes 4 into the player's RaceAbilityToggle capability value and syncs it, then sends "Selected
 * Skitter" to the player and calls m_6915_ on them. An entity without the capability gets no
 * write, and an entity that is not a player gets neither of the last two calls.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SkitterSelectProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double RaceAbilityToggleNo = 0;
		RaceAbilityToggleNo = 4.0;
		{
			double _setval = RaceAbilityToggleNo;
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.RaceAbilityToggle = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The message is sent only when the player's level is not client-side.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("Selected Skitter"), false);
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
