package mc.sayda.creraces.procedures;

import net.minecraft.world.level.LevelAccessor;

public class TotalGatesValueProcedure {
	/**
	 * A null world is accepted, since nothing is read from it.
	 */
	public static String execute(LevelAccessor world) {
		// No gates are counted in the world data of the tree.
		return "TotalGates: 0";
	}
}
