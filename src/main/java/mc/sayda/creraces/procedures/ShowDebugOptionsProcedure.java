package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ShowDebugOptionsProcedure {
	/**
	 * Non-player entities always get false. A player is checked by its abilities.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// The debug actions (cooldown reset, rank up, points) are for players in creative mode.
		return entity instanceof Player _plr && _plr.m_150110_().f_35937_;
	}
}
