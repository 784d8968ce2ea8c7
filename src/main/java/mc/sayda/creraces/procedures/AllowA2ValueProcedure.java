/*
 * Reports the world-wide AllowA2 map variable as text, so it needs no entity.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.level.LevelAccessor;

public class AllowA2ValueProcedure {
	public static String execute(LevelAccessor world) {
		return "AllowA2: " + CreracesModVariables.MapVariables.get(world).AllowA2;
	}
}
