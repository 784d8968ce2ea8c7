package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;

public class ButtonPosValueProcedure {
	/**
	 * The entity is only null-checked; the text is the same for every player.
	 */
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// No button position setting is kept; ShowFar and ShowClose both show their arrows.
		return "ButtonPos: Far & Close";
	}
}
