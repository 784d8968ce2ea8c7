/*
 * Defines a slab block that overrides its harvest check, its interaction and its drops. Harvesting
 * needs a PickaxeItem in the m_36056_ slot of the player's m_150109_ whose tier reports m_6604_ of
 * at least 1. A right-click passes the player, the RECIPE_BOOK_GUI menu type and the block
 * coordinates to OpenMenuProcedure. When the loot result is empty, the fallback drop counts one or
 * two of its own item depending on the slab type.
 */
package mc.sayda.creraces.block;

import java.util.Collections;
import java.util.List;

import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.procedures.OpenMenuProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.SlabType;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;

public class RunicSteppingStoneBlock extends SlabBlock {

	public RunicSteppingStoneBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(3.5f, 10f)
				.m_60999_().m_60988_());
	}

	@Override
	public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player) {
		// tieredItem binds only when the selected item is a PickaxeItem. Any other item falls
		// through to false, as does a pickaxe whose tier reports m_6604_ 0; a value of 1 or more
		// passes.
		if (player.m_150109_().m_36056_().m_41720_() instanceof PickaxeItem tieredItem)
			return tieredItem.m_43314_().m_6604_() >= 1;
		return false;
	}

	/**
	 * The stepping stone is the altar in the middle of the runic pattern; nothing in the code names an opener of
	 * the recipe book and its runic altar guide, so a right-click on the altar opens it.
	 */
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// This runs for every click, whatever the hand or hit side. Super's result is ignored and
		// SUCCESS is always returned.
		OpenMenuProcedure.execute(entity, CreracesModMenus.RECIPE_BOOK_GUI.get(), pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		return InteractionResult.SUCCESS;
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		// Only SlabType.DOUBLE gives a count of 2, and TOP or BOTTOM give 1. For example, a double
		// slab with no loot yields one stack of two.
		return Collections.singletonList(new ItemStack(this, state.m_61143_(f_56353_) == SlabType.DOUBLE ? 2 : 1));
	}
}
