/*
 * Dries an entity that has SOGGY using a towel stack. The message depends on the race. Fairy races
 * and race 14.1 get their flight permission back, and then SOGGY is removed and the towel takes 20
 * damage. Nothing happens when SOGGY is absent.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class FairyUseTowelProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// The floor test below accepts any IsRace from 5.0 up to but not including 6, for example
		// 5.9, and not only 5.1 to 5.6.
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(CreracesModMobEffects.SOGGY.get())) {
			// Flooring matches every fairy variant from 5.1 up to 5.6 with a single test. Race 14.1
			// has to be checked on its own.
			if (Math.floor(entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace) == 5 || entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables()).IsRace == 14.1) {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You dried your wings on the towel"), (true));
				// Sets the may-fly ability flag and then sends the updated abilities to the
				// client; without the second call the client keeps its old flag.
				if (entity instanceof Player _player) {
					_player.m_150110_().f_35936_ = true;
					_player.m_6885_();
				}
			} else {
				if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
					_player.m_5661_(Component.m_237113_("You dried yourself on the towel"), (true));
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(CreracesModMobEffects.SOGGY.get());
			{
				ItemStack _ist = (itemstack);
				// Adds 20 damage, which Unbreaking rolls from a new random source can reduce, with
				// no player given for stats. A true result means the damage reached the maximum,
				// and the stack then loses one item and its damage resets to zero. With two
				// towels, the one left starts unworn. itemstack is used without a null check
				// whenever SOGGY is present.
				if (_ist.m_220157_(20, RandomSource.m_216327_(), null)) {
					_ist.m_41774_(1);
					_ist.m_41721_(0);
				}
			}
		}
	}
}
