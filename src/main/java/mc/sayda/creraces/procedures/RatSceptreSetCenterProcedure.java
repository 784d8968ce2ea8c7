/*
 * Places the rat den center block for the Rat King. Only the current holder with race value 18 can
 * place one, and only while no den is recorded and m_6144_ is true; the block goes one above the
 * target and its position is saved in MapVariables. Every other case hands off to
 * RatKingCheckProcedure, which claims an empty title or explains why the entity can't act.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;

public class RatSceptreSetCenterProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 18) {
			if ((CreracesModVariables.MapVariables.get(world).RatKing).equals("") || (CreracesModVariables.MapVariables.get(world).RatKing).equals("None")) {
				// With no holder, this call can make the entity the Rat King, so a second use is
				// then needed to place the den.
				RatKingCheckProcedure.execute(world, entity);
			} else {
				if ((entity.m_20149_()).equals((CreracesModVariables.MapVariables.get(world).RatKing))) {
					// A den counts as existing whenever any coordinate is nonzero;
					// RatDenCenterRemoveProcedure resets all three to 0.
					if (CreracesModVariables.MapVariables.get(world).ratdenX == 0 && CreracesModVariables.MapVariables.get(world).ratdenY == 0 && CreracesModVariables.MapVariables.get(world).ratdenZ == 0) {
						if ((entity.m_6144_())) {
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_("Rat den center block \u00A7aPlaced\u00A7f!"), (false));
							// Example: target (10, 64, -3) puts the block at (10, 65, -3) and
							// saves ratdenY as 65; the saved values keep the raw doubles, while
							// BlockPos floors them.
							world.m_7731_(new BlockPos(x, y + 1, z), ((Block) CreracesModBlocks.RAT_DEN_CENTER.get()).m_49966_(), 3);
							CreracesModVariables.MapVariables.get(world).ratdenX = x;
							CreracesModVariables.MapVariables.get(world).syncData(world);
							CreracesModVariables.MapVariables.get(world).ratdenY = y + 1;
							CreracesModVariables.MapVariables.get(world).syncData(world);
							CreracesModVariables.MapVariables.get(world).ratdenZ = z;
							CreracesModVariables.MapVariables.get(world).syncData(world);
						} else {
							if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
								_player.m_5661_(Component.m_237113_("Do you want to set this location as the Rat den? (Sneak + right-click to set)"), (true));
						}
					} else {
						if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
							_player.m_5661_(Component.m_237113_("A Rat den already exists, remove that one first!"), (true));
					}
				} else if (!(entity.m_20149_()).equals((CreracesModVariables.MapVariables.get(world).RatKing))) {
					RatKingCheckProcedure.execute(world, entity);
				}
			}
		} else {
			RatKingCheckProcedure.execute(world, entity);
		}
	}
}
