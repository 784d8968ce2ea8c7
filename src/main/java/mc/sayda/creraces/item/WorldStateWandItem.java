/*
 * Hands each use of the wand, with the world and the player, to WorldStateWandChangeProcedure; the
 * item stores nothing, so any state being stepped lives behind that procedure.
 */
package mc.sayda.creraces.item;

import mc.sayda.creraces.init.CreracesModTabs;
import mc.sayda.creraces.procedures.WorldStateWandChangeProcedure;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The world state wand: used, it steps the world state (WorldStateWandChangeProcedure).
 */
public class WorldStateWandItem extends Item {
	public WorldStateWandItem() {
		super(new Item.Properties().m_41491_(CreracesModTabs.TAB_SPECIAL_ITEMS_TAB).m_41487_(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// Fetched first and returned unchanged, so the change runs whatever this result reports.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		WorldStateWandChangeProcedure.execute(world, entity);
		return ar;
	}
}
