/*
 * Lets the stored Rat King remove the rat den center block. When the entity's id string matches
 * RatKing, the block at the position is destroyed, the saved den coordinates are reset to 0 and
 * the player's m_6915_ is called. Anyone else sees a refusal in the GUI label, which is cleared
 * after a delay.
 */
package mc.sayda.creraces.procedures;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RatDenCenterRemoveProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		if ((entity.m_20149_()).equals((CreracesModVariables.MapVariables.get(world).RatKing))) {
			world.m_46961_(new BlockPos(x, y, z), false);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("Rat den center block \u00A7cRemoved\u00A7f!"), (false));
			// RatSceptreSetCenterProcedure reads all three coordinates at 0 as no den, so this
			// reset lets a new den be placed.
			CreracesModVariables.MapVariables.get(world).ratdenX = 0;
			CreracesModVariables.MapVariables.get(world).syncData(world);
			CreracesModVariables.MapVariables.get(world).ratdenY = 0;
			CreracesModVariables.MapVariables.get(world).syncData(world);
			CreracesModVariables.MapVariables.get(world).ratdenZ = 0;
			CreracesModVariables.MapVariables.get(world).syncData(world);
			if (entity instanceof Player _player)
				_player.m_6915_();
		} else {
			if (guistate.get("text:label") instanceof EditBox _tf) {
				_tf.m_94144_("You're not the Rat King!");
			}
			// The lambda looks the label up again when it runs, so it blanks whatever EditBox is
			// then stored under "text:label".
			CreracesMod.queueServerWork(60, () -> {
				if (guistate.get("text:label") instanceof EditBox _tf) {
					_tf.m_94144_("");
				}
			});
		}
	}
}
