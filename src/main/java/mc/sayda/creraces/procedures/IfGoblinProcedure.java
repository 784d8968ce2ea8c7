/*
 * For an entity whose race value is exactly 20, keeps one permanent hidden effect on it. It also
 * gives a short f_19613_ effect when every condition in a chain of exposure checks holds.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class IfGoblinProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CreracesModVariables.PlayerVariables())).IsRace == 20) {
			// Lasts 1000000 ticks at amplifier 0 with both flags false, and is re-given on every
			// call.
			if (entity instanceof LivingEntity _livingEntity)
				_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 1000000, 0, false, false));
			// Bareheaded under the open daytime sky without sun protection
			if (world.m_46861_(new BlockPos(Math.floor(x), y, Math.floor(z))) && !(entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(CreracesModMobEffects.SUN_PROTECTION.get()))
					&& ((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) && (world instanceof Level _lvl ? _lvl.m_46461_() : false)
					&& (!(entity instanceof Player _plr ? _plr.m_150110_().f_35937_ : false)) && !(entity instanceof LivingEntity _livEnt18 && _livEnt18.m_21023_(MobEffects.f_19613_))) {
				// The position passed to m_46861_ floors x and z. The head-slot item must equal
				// Blocks.f_50016_'s item, and the ability flag f_35937_ must be false. The effect
				// lasts 10 ticks and is not given while f_19613_ is already present, so it is
				// renewed only after it wears off.
				if (!world.m_5776_()) {
					if (entity instanceof LivingEntity _livingEntity)
						_livingEntity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 10, 0, false, false));
				}
			}
		}
	}
}
