/*
 * Claims a spot for a dryad tree. A player whose IsRace is 9.3 and whose stored coordinates dx, dy
 * and dz are all 0 may target a position whose block beneath carries a dirt tag. The claim stores
 * the position with y raised by one, turns the block beneath into a DRYAD_ROOT and confirms in
 * chat; a non-dirt base only gets a warning. DryadTreeRemoverRemoveTreeProcedure sets the
 * coordinates back to 0, which reopens the claim.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class DryadTreeSetLocationProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// When the entity lacks the capability, each read falls back to a fresh PlayerVariables,
		// so the outcome then rests on its default values. Requiring all three coordinates at 0
		// means a second claim is refused while one is held.
		if (((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 9.3
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dx == 0
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dy == 0
				&& (entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).dz == 0)) {
			// The base counts as dirt if it has either the Forge or the vanilla dirt tag.
			if ((world.m_8055_(new BlockPos(x, y - 1, z))).m_204336_(BlockTags.create(new ResourceLocation("forge:dirt")))
					|| (world.m_8055_(new BlockPos(x, y - 1, z))).m_204336_(BlockTags.create(new ResourceLocation("minecraft:dirt")))) {
				double _setval = x + 0;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.dx = _setval;
					capability.syncPlayerVariables(entity);
				});
				// The saved height is one above the target; for example, a target at y 64 is
				// stored as dy 65.
				double _setval2 = y + 1;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.dy = _setval2;
					capability.syncPlayerVariables(entity);
				});
				double _setval3 = z + 0;
				entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.dz = _setval3;
					capability.syncPlayerVariables(entity);
				});
				{
					BlockPos _pos = new BlockPos(x, y - 1, z);
					BlockState _toState = ((Block) CreracesModBlocks.DRYAD_ROOT.get()).m_49966_();
					BlockState _fromState = world.m_8055_(_pos);
					// Copies each property of the old block onto the root when the root has a
					// property of the same name, so shared properties keep their values.
					// Properties the root lacks are skipped, and values it rejects are dropped by
					// the empty catch.
					for (Map.Entry<Property<?>, Comparable<?>> _entry : _fromState.m_61148_().entrySet()) {
						Property _property = _toState.m_60734_().m_49965_().m_61081_(_entry.getKey().m_61708_());
						if (_property == null || _toState.m_61143_(_property) == null)
							continue;
						try {
							_toState = _toState.m_61124_(_property, (Comparable) _entry.getValue());
						} catch (Exception e) {
						}
					}
					world.m_7731_(_pos, _toState, 3);
				}
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Dryad Sapling \u00A7aClaimed\u00A7f!"), false);
			} else if (entity instanceof Player _player && !_player.f_19853_.m_5776_()) {
				// The true flag shows the warning on the action bar instead of in the chat log.
				_player.m_5661_(Component.m_237113_("Make sure the block beneath is a type of Dirt Block!"), (true));
			}
		}
	}
}
