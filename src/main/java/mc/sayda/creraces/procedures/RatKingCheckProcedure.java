/*
 * Reports on and claims the Rat King title stored in the world's MapVariables. For race value 18,
 * an empty or "None" RatKing lets the entity claim the title by storing its id string when m_6144_
 * is true, and only prompts it otherwise. When the title is held, the entity is told whether it is
 * the holder. Any other race gets a message that it can't use the item.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RatKingCheckProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 18) {
			// Both "" and "None" count as unclaimed, so either value lets the title be taken.
			if ((CreracesModVariables.MapVariables.get(world).RatKing).equals("") || (CreracesModVariables.MapVariables.get(world).RatKing).equals("None")) {
				if ((entity.m_6144_())) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You are now the Rat King!"), (true));
					// syncData follows the write so that MapVariables shares the new holder
					// through its sync.
					CreracesModVariables.MapVariables.get(world).RatKing = (entity.m_20149_());
					CreracesModVariables.MapVariables.get(world).syncData(world);
				} else {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("Do you want to become the Rat King? (Sneak + right-click to claim the crown)"), (true));
				}
			} else {
				if ((entity.m_20149_()).equals((CreracesModVariables.MapVariables.get(world).RatKing))) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You are the Rat King!"), (true));
				} else if (!(entity.m_20149_()).equals((CreracesModVariables.MapVariables.get(world).RatKing))) {
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(Component.m_237113_("You're not the Rat King, take them down to claim their crown!"), (true));
				}
			}
		} else {
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You can't seem figure out how to use it"), (true));
		}
	}
}
