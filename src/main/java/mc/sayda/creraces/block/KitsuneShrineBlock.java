/*
 * Block that owns a block entity and, when used by a player, passes its coordinates and the player
 * to KitsuneShrineRightClickProcedure, always reporting success. The procedure gets only
 * coordinates, so it has to find the block entity in the world at that position.
 */
package mc.sayda.creraces.block;

import mc.sayda.creraces.block.entity.KitsuneShrineBlockEntity;
import mc.sayda.creraces.procedures.KitsuneShrineRightClickProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The kitsune shrine: a right-click donates or collects coins (KitsuneShrineRightClickProcedure);
 * its block entity keeps the coins.
 */
public class KitsuneShrineBlock extends Block implements EntityBlock {
	public KitsuneShrineBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(1f, 10f).m_60955_());
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new KitsuneShrineBlockEntity(pos, state);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The superclass result is ignored; the method's answer is the fixed value below.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		KitsuneShrineRightClickProcedure.execute(world, x, y, z, entity);
		// Returned whatever the procedure did, so the use always counts as handled.
		return InteractionResult.SUCCESS;
	}
}
