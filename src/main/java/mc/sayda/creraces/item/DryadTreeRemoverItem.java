package mc.sayda.creraces.item;

import mc.sayda.creraces.init.CreracesModTabs;
import mc.sayda.creraces.procedures.DryadAllowProcedure;
import mc.sayda.creraces.procedures.DryadTreeRemoverRemoveTreeProcedure;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/**
 * The dryad tree remover: used on a dryad log core or sapling, it removes the tree and its claim
 * (DryadTreeRemoverRemoveTreeProcedure); held by anyone but a Dryad it hurts (DryadAllowProcedure,
 * with the remover in creraces:dryad_allow).
 */
public class DryadTreeRemoverItem extends Item {
	public DryadTreeRemoverItem() {
		super(new Item.Properties().m_41491_(CreracesModTabs.TAB_SPECIAL_ITEMS_TAB).m_41487_(1));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The parent's result is discarded; SUCCESS is returned even when the procedure removes
		// nothing.
		super.m_6225_(context);
		// Passes the clicked block itself, not the block beside the clicked face, and the using
		// player.
		DryadTreeRemoverRemoveTreeProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(),
				context.m_43723_());
		return InteractionResult.SUCCESS;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs every inventory tick for any holder, in any slot, not only while selected.
		DryadAllowProcedure.execute(entity, itemstack);
	}
}
