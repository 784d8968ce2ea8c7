package mc.sayda.creraces.procedures;

import net.minecraft.world.level.LevelAccessor;

public class AllowA1ValueProcedure {
	public static String execute(LevelAccessor world) {
		// No global A1 switch is kept in the tree, so A1 is always allowed.
		return "AllowA1: true";
	}
}
