/*
 * Harvests fruit from a leaves block at the given position for an entity whose IsRace is exactly
 * 9.3. It drops one DRYAD_APPLE half a block lower and turns the block into
 * DRYAD_LEAVES_FLOWERING, keeping any properties that share a name. Any other entity gets only a
 * message, and the block is left unchanged.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class DryadLeavesFruitHarvestProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.3) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The apple is spawned only when m_5776_ is false, while the block swap below
					// runs in either case.
					ItemEntity entityToSpawn = new ItemEntity(_level, x, (y - 0.5),
							z, new ItemStack(CreracesModItems.DRYAD_APPLE.get()));
					// m_32010_(10) sets a pickup delay of 10 ticks on the dropped apple.
					entityToSpawn.m_32010_(10);
					_level.m_7967_(entityToSpawn);
				}
			}
			BlockPos _bp = new BlockPos(x, y, z);
			BlockState _bs = CreracesModBlocks.DRYAD_LEAVES_FLOWERING.get().m_49966_();
			BlockState _bso = world.m_8055_(_bp);
			// carry over the matching properties of the replaced block
			for (Property<?> _pr : _bso.m_61148_().keySet()) {
				// Properties are matched by name. One the old block has but the flowering block
				// lacks yields null and is skipped. A value the new property rejects throws, is
				// ignored and leaves the default in place.
				Property _ip = _bs.m_60734_().m_49965_().m_61081_(_pr.m_61708_());
				if (_ip != null && _bs.m_61143_(_ip) != null)
					try {
						_bs = _bs.m_61124_(_ip, _bso.m_61143_(_pr));
					} catch (Exception e) {
					}
			}
			// Flag 3 on m_7731_ combines the block-update and client-notify flags.
			world.m_7731_(_bp, _bs, 3);
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You can\'t seem to harvest it"), true);
		}
	}
}
