package mc.sayda.creraces.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;

public class TemperatureValueProcedure {
	public static String execute(LevelAccessor world, double x, double y, double z) {
		// A null world gives an empty string; a base of 0.8 shows as 80, rounded to whole.
		if (world == null)
			return "";
		// The biome's base temperature scaled by 100, as the fairies' temperature bands use it.
		return "" + Math.round(world.m_204166_(new BlockPos(x, y, z)).m_203334_().m_47554_() * 100);
	}
}
