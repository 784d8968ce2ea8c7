package mc.sayda.creraces.item;

import mc.sayda.creraces.init.CreracesModTabs;
import mc.sayda.creraces.procedures.GoblinAllowProcedure;
import mc.sayda.creraces.procedures.GoblinHammerHitProcedure;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The goblin hammer: a hit with it mends a goblin turret or airship (GoblinHammerHitProcedure, as
 * PredatorDaggerItem runs DaggerBleedProcedure); held by anyone but a Goblin it hurts
 * (GoblinAllowProcedure, with the hammer in creraces:goblin_allow).
 */
public class GoblinHammerItem extends Item {
	public GoblinHammerItem() {
		super(new Item.Properties().m_41491_(CreracesModTabs.TAB_SPECIAL_ITEMS_TAB).m_41487_(1));
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.m_7579_(itemstack, entity, sourceentity);
		// Runs on every hit, whatever the target. Argument order is target first, then attacker;
		// swapping them breaks the mending. The parent's result is kept.
		GoblinHammerHitProcedure.execute(entity, sourceentity);
		return retval;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs every inventory tick for any holding entity, selected or not.
		GoblinAllowProcedure.execute(entity, itemstack);
	}
}
