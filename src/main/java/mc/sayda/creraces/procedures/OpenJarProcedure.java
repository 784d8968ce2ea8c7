package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Opens the jar at the position: the closed jar becomes the open one, facing the same way and as
 * waterlogged as it was. Inferred from its caller, JarBlock, when a redstone signal reaches it.
 */
public class OpenJarProcedure {
	/**
	 * The coordinates are cut to whole blocks. The jar is replaced even if the block there is no
	 * closed jar.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos _bp = new BlockPos(x, y, z);
		BlockState _bs = CreracesModBlocks.JAR_OPEN.get().m_49966_();
		BlockState _bso = world.m_8055_(_bp);
		// carry over the matching properties of the replaced jar (facing and water)
		for (Property<?> _pr : _bso.m_61148_().keySet()) {
			Property _ip = _bs.m_60734_().m_49965_().m_61081_(_pr.m_61708_());
			// A property the open jar lacks is skipped. A value it rejects is dropped by the empty
			// catch, which leaves that property at its default.
			if (_ip != null && _bs.m_61143_(_ip) != null)
				try {
					_bs = _bs.m_61124_(_ip, _bso.m_61143_(_pr));
				} catch (Exception e) {
				}
		}
		// Flag 3 updates the neighbours and sends the change to clients, so redstone and the
		// render both see the open jar.
		world.m_7731_(_bp, _bs, 3);
	}
}
