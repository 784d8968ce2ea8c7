package mc.sayda.creraces.procedures;

import net.minecraft.world.entity.Entity;

public class UseHintsValueProcedure {
	public static String execute(Entity entity) {
		// A null entity yields an empty string rather than the setting line.
		if (entity == null)
			return "";
		// No hint setting is kept anywhere in the tree; hints are always sent.
		return "UseHints: true";
	}
}
