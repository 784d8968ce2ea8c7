/*
 * Makes the earth rune an item in the runes tab, one per stack. Right-clicking it runs the
 * earth-element procedure with the current world and the player who used it.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.init.CreracesModTabs;
import mc.sayda.creraces.procedures.ActivateEarthElementProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The earth rune: used, it makes the earth element the active one (ActivateEarthElementProcedure).
 */
public class EarthRuneItem extends Item {
	public EarthRuneItem() {
		super(new Item.Properties().m_41491_(CreracesModTabs.TAB_RUNES_TAB).m_41487_(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The inherited use result is returned as is, so the rune stays in hand unless the
		// procedure changes it.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ActivateEarthElementProcedure.execute(world, entity);
		return ar;
	}
}
