package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;

public class KarmaValueProcedure {
	/**
	 * A null entity yields an empty string, not the karma line.
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// No karma is kept anywhere in the tree, so it stays 0.
		return "Karma: 0";
	}
}
