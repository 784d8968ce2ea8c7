package mc.sayda.creraces.procedures;

import net.minecraft.world.level.LevelAccessor;

public class AllowA2ValueProcedure {
	public static String execute(LevelAccessor world) {
		// No global A2 switch is kept in the tree, so A2 is always allowed.
		return "AllowA2: true";
	}
}
