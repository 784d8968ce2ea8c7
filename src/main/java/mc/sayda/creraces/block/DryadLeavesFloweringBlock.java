/*
 * Block that, when a player uses it, hands the block's coordinates and that player to
 * DryadLeavesFruitHarvestProcedure and always reports success.
 */
package mc.sayda.creraces.block;

import mc.sayda.creraces.procedures.DryadLeavesFruitHarvestProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import net.minecraft.world.level.block.SoundType;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Flowering dryad leaves: a right-click harvests a dryad apple (DryadLeavesFruitHarvestProcedure).
 */
public class DryadLeavesFloweringBlock extends Block {
	public DryadLeavesFloweringBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76274_).m_60918_(SoundType.f_56740_).m_60978_(0.2f).m_60955_());
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// The procedure takes plain int coordinates, so the position is unpacked; the hand and hit
		// are not passed on.
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		DryadLeavesFruitHarvestProcedure.execute(world, x, y, z, entity);
		// The use is treated as handled whether or not the procedure acted.
		return InteractionResult.SUCCESS;
	}
}
