package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;

public class ShowCloseProcedure {
	/**
	 * Only a missing entity hides them, and any entity gets true.
	 */
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// No button position setting is kept in the variables, so both arrow pairs and the race wheel
		// show (inferred from the callers).
		return true;
	}
}
