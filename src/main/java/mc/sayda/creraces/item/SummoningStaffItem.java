/*
 * Routes the staff's two hooks to procedures and stores nothing itself. m_7203_ gives
 * SummoningStaffSummonProcedure the world, the player's x, y and z and the player, while m_6883_
 * gives UndeadAllowProcedure the entity and the stack, so what the staff does lives wholly in
 * those procedures.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.init.CreracesModTabs;
import mc.sayda.creraces.procedures.SummoningStaffSummonProcedure;
import mc.sayda.creraces.procedures.UndeadAllowProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The Undead summoning staff: used, it summons the chosen creature for Souls
 * (SummoningStaffSummonProcedure); held by anyone but the Undead it hurts (UndeadAllowProcedure,
 * with the staff in creraces:undead_allow).
 */
public class SummoningStaffItem extends Item {
	public SummoningStaffItem() {
		super(new Item.Properties().m_41491_(CreracesModTabs.TAB_SPECIAL_ITEMS_TAB).m_41487_(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// Computed before the summon and handed back untouched, so whatever the procedure does,
		// the returned holder is the superclass one.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		SummoningStaffSummonProcedure.execute(world, x, y, z, entity);
		return ar;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// The entity is typed as any Entity, so the procedure also receives holders that are not
		// players.
		UndeadAllowProcedure.execute(entity, itemstack);
	}
}
