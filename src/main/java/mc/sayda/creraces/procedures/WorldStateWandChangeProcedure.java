/*
 * Moves the saved, world-wide WorldState one step through 0 to 10 on each use, wrapping back to 0.
 * It syncs the change and then shows the new value to the player.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables.MapVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class WorldStateWandChangeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// For example, 9 becomes 10 and 10 wraps to 0. Any value above 10 also resets to 0.
		if (MapVariables.get(world).WorldState < 10) {
			MapVariables.get(world).WorldState = MapVariables.get(world).WorldState + 1;
			MapVariables.get(world).syncData(world);
		} else {
			MapVariables.get(world).WorldState = 0;
			MapVariables.get(world).syncData(world);
		}
		// The value is rounded only for display.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_(("WorldState: " + (Math.round(MapVariables.get(world).WorldState)))), true);
	}
}
