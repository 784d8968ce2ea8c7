/*
 * Lets a player carrying a Summoning Staff claim a target that fails m_21824_, shows the owner
 * when the target passes it, and otherwise tells the player to bring the staff. Each branch sends
 * its message only where m_5776_ is false.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModItems;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BigBerthaTameProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// A target that already passes m_21824_ falls through to the owner branch even with the
		// staff, so m_21828_ is never called on it here.
		if (((sourceentity instanceof Player _plr
				? _plr.m_150109_().m_36063_(new ItemStack(CreracesModItems.SUMMONING_STAFF.get()))
				: false))
				&& (!((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21824_() : false)))) {
			// m_21828_ runs only for a TamableAnimal target and a Player source, yet the claimed
			// message below is sent for any target that passed the test.
			if (entity instanceof TamableAnimal _toTame && sourceentity instanceof Player _owner)
				_toTame.m_21828_(_owner);
			if (sourceentity instanceof Player _player) {
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Claimed Big Bertha"), true);
			}
		} else if (((sourceentity instanceof Player _plr
				? _plr.m_150109_().m_36063_(new ItemStack(CreracesModItems.SUMMONING_STAFF.get()))
				: false))) {
			if (sourceentity instanceof Player _player) {
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("Owner: " + ((entity instanceof TamableAnimal _tmaMo && _tmaMo.m_21826_() != null)
							? _tmaMo.m_21826_().m_5446_().getString() : "")), true);
			}
		} else {
			if (sourceentity instanceof Player _player) {
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_(
							"You need to have a Summoning Staff in your inventory to claim her"), true);
			}
		}
	}
}
