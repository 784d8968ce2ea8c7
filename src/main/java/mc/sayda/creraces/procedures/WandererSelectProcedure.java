package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Sets RaceAbilityToggle to 2 to choose the Wanderer, the summon SummoningStaffSummon makes for toggle 2, then confirms
 * the choice and closes the open screen, as GhoulSelect, CrawlerSelect and SkitterSelect do for theirs.
 */
public class WandererSelectProcedure {
	/**
	 * A null entity returns before anything is set, so no message is sent and no screen is closed.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 2;
			// If the entity lacks this capability, nothing is set or synced, but the message and
			// screen close below still run.
			entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.RaceAbilityToggle = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The message is skipped whenever m_5776_ of the player's level is true.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("Selected Wanderer"), false);
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
