package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Closes the player's open screen (the exit and save & close buttons), as the Select procedures close theirs.
 */
public class CloseGUIProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Entities that are not players have no screen, so they are ignored.
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
