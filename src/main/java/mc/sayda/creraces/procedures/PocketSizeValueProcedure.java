package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;

public class PocketSizeValueProcedure {
	/**
	 * Any entity gets "PocketSize: 0", and no entity gets empty text.
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// No pocket is kept for a player anywhere in the tree.
		return "PocketSize: 0";
	}
}
