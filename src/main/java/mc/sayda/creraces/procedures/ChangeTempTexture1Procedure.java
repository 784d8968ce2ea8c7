package mc.sayda.creraces.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class ChangeTempTexture1Procedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (world == null)
			return false;
		// The fairies' temperature bands (IfSpringFairy): base temperature * 100 up to 15.
		double temperature = world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100;
		// For example, 0.1 gives about 10 and passes, and 0.8 gives about 80 and fails. The
		// multiply is in float, so values near 0.15 can land just above 15.
		return temperature <= 15;
	}
}
