package mc.sayda.creraces.item;

import mc.sayda.creraces.init.CreracesModTabs;
import mc.sayda.creraces.procedures.RatkinAllowProcedure;
import mc.sayda.creraces.procedures.RatSceptreSetCenterProcedure;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/**
 * The rat sceptre: used on a block by the Rat King, it places the rat den centre above it
 * (RatSceptreSetCenterProcedure); held by anyone but a Ratkin it hurts (RatkinAllowProcedure, with
 * the sceptre in creraces:ratkin_allow).
 */
public class RatSceptreItem extends Item {
	public RatSceptreItem() {
		super(new Item.Properties().m_41491_(CreracesModTabs.TAB_SPECIAL_ITEMS_TAB).m_41487_(1));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The parent's result is discarded; SUCCESS is returned even when the procedure places
		// nothing.
		super.m_6225_(context);
		// Passes the clicked block itself and the using player; whether the user may place the
		// centre is the procedure's own check.
		RatSceptreSetCenterProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(),
				context.m_43723_());
		return InteractionResult.SUCCESS;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs every inventory tick for any holder, in any slot, not only while selected.
		RatkinAllowProcedure.execute(entity, itemstack);
	}
}
