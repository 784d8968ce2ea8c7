package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * A right-click on either jar: a closed jar opens and an open jar closes (the same swap as
 * OpenJarProcedure and CloseJarProcedure). Inferred from its callers, JarBlock and JarOpenBlock.
 */
public class ToggleJarProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// JAR is tested before JAR_OPEN, and the else-if means one call swaps at most once; any
		// other block is left as is.
		if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == CreracesModBlocks.JAR.get()) {
			OpenJarProcedure.execute(world, x, y, z);
		} else if ((world.m_8055_(new BlockPos(x, y, z))).m_60734_() == CreracesModBlocks.JAR_OPEN.get()) {
			CloseJarProcedure.execute(world, x, y, z);
		}
	}
}
