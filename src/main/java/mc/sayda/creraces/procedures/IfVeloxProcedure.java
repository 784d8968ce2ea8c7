/*
 * Gives entities whose stored race value is exactly 12.2 two 2-tick effects while m_6144_ is true.
 * This requires all four armor slots to hold the air block's item and the REVEALED effect to be
 * absent.
 */
package mc.sayda.creraces.procedures;

import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class IfVeloxProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new CreracesModVariables.PlayerVariables())).IsRace == 12.2) {
			// Only applies with every armor slot empty
			if (((((entity instanceof LivingEntity _entChk ? _entChk.m_6844_(EquipmentSlot.FEET) : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_())
					&& ((entity instanceof LivingEntity _entChk ? _entChk.m_6844_(EquipmentSlot.LEGS) : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()))
					&& (((entity instanceof LivingEntity _entChk ? _entChk.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_())
							&& ((entity instanceof LivingEntity _entChk ? _entChk.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_())))
					&& (!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((CreracesModMobEffects.REVEALED.get()))))) {
				// A non-living entity reads ItemStack.f_41583_ for every slot, and REVEALED fails
				// the test whatever the armor. Because the effects last 2 ticks, they drop almost
				// at once when m_6144_ turns false, armor is worn or REVEALED appears, unless
				// execute runs again.
				if (entity.m_6144_()) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, (int) 2, (int) 0, false, false));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, (int) 2, (int) 0, false, false));
				}
			}
		}
	}
}
