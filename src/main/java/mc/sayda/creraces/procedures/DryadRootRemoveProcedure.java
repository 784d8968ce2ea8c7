/*
 * Clears a race-9.3 entity's saved tree location when it interacts with the block two below that
 * point. A call while m_6144_ is false only asks for confirmation. When m_6144_ is true, dx, dy
 * and dz are zeroed and synced, the block becomes Blocks.f_50546_ keeping properties that share a
 * name, and a confirmation message is sent. Entities of other races, or clicks at other positions,
 * change nothing.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class DryadRootRemoveProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.3) {
			// The stored point sits two blocks above the clicked block. With dx 10, dy 66 and dz
			// -5, only a click at 10, 64, -5 matches, and all three doubles must be exactly equal.
			if (x == (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new CreracesModVariables.PlayerVariables())).dx
					&& y + 2 == (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).dy
					&& z == (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new CreracesModVariables.PlayerVariables())).dz) {
				// The confirmation step leaves the location untouched, so nothing is cleared until
				// a later call with m_6144_ true.
				if (!entity.m_6144_()) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_(
								"Are you sure you want to remove your tree location? Shift right-click it to remove it."),
								true);
				} else {
					{
						// Each coordinate is written and synced in its own block, so three syncs
						// go out. If the capability is absent none of them change anything, yet
						// the block below is still replaced.
						double _setval = 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.dx = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.dy = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					{
						double _setval = 0;
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.dz = _setval;
									capability.syncPlayerVariables(entity);
								});
					}
					// The property carry-over works as in the leaves harvest: names missing on the
					// new block are skipped and rejected values are swallowed.
					BlockPos _bp = new BlockPos(x, y, z);
					BlockState _bs = Blocks.f_50546_.m_49966_();
					BlockState _bso = world.m_8055_(_bp);
					// carry over the matching properties of the replaced block
					for (Property<?> _pr : _bso.m_61148_().keySet()) {
						Property _ip = _bs.m_60734_().m_49965_().m_61081_(_pr.m_61708_());
						if (_ip != null && _bs.m_61143_(_ip) != null)
							try {
								_bs = _bs.m_61124_(_ip, _bso.m_61143_(_pr));
							} catch (Exception e) {
							}
					}
					world.m_7731_(_bp, _bs, 3);
					// Unlike the warning above, the second argument here is false, so the message
					// is not sent as an overlay.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("Dryad Tree location \u00A7cremoved\u00A7f!"), (false));
				}
			}
		}
	}
}
