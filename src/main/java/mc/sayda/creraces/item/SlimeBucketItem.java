/*
 * Wires the slime bucket's two hooks to procedures and keeps no state of its own. m_7203_ passes
 * the world, the player's position and the player to SlimeShrinkProcedure, and m_6883_ passes the
 * entity and the stack to SlimeAllowProcedure; neither hook changes what the superclass returns.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.init.CreracesModTabs;
import mc.sayda.creraces.procedures.SlimeAllowProcedure;
import mc.sayda.creraces.procedures.SlimeShrinkProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The slime bucket: used by a Slime, it shrinks them (SlimeShrinkProcedure); held by anyone else it
 * hurts (SlimeAllowProcedure, with the bucket in creraces:slime_allow).
 */
public class SlimeBucketItem extends Item {
	public SlimeBucketItem() {
		super(new Item.Properties().m_41491_(CreracesModTabs.TAB_SPECIAL_ITEMS_TAB).m_41487_(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The superclass result is taken before the shrink runs and returned as is, so the
		// procedure's outcome never decides the result of the use.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		SlimeShrinkProcedure.execute(world, x, y, z, entity);
		return ar;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs after the superclass work, for any Entity passed in and not only players.
		SlimeAllowProcedure.execute(entity, itemstack);
	}
}
