package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;

public class TrailValueProcedure {
	public static String execute(Entity entity) {
		// A null entity returns an empty string; any other gets the fixed label.
		if (entity == null)
			return "";
		// No trail is kept anywhere in the tree.
		return "Trail: None";
	}
}
