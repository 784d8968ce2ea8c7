/*
 * Formats the world's WorldState map variable as a line of text, or gives an empty string when no
 * world is passed.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.level.LevelAccessor;

public class WorldStateValueProcedure {
	public static String execute(LevelAccessor world) {
		if (world == null)
			return "";
		// Math.round turns the stored double into a long, so a WorldState of 2.5 shows as
		// "WorldState: 3" and 1.4 shows as "WorldState: 1".
		return "WorldState: " + Math.round(CreracesModVariables.MapVariables.get(world).WorldState);
	}
}
