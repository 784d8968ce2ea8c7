package mc.sayda.creraces.block;

import mc.sayda.creraces.procedures.DryadSaplingGrowProcedure;
import mc.sayda.creraces.procedures.DryadTreeSetLocationProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

/**
 * The dryad sapling. Planted by a dryad it claims the tree's place (DryadTreeSetLocationProcedure:
 * the dirt below becomes the root). It ticks every second: DryadSaplingGrowProcedure rolls its own
 * chance scaled by randomTickSpeed and guards the sapling each time, so the caller gives it a fixed
 * rate (a scheduled tick of 20 ticks, the choice made here) rather than random ticks.
 */
public class DryadSaplingBlock extends Block {
	public DryadSaplingBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60918_(SoundType.f_56740_).m_60966_().m_60910_());
	}

	/**
	 * Starts the 20-tick schedule when the block is set in the world, whether or not an entity
	 * placed it.
	 */
	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		world.m_186460_(pos, this, 20);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		DryadSaplingGrowProcedure.execute(world, x, y, z);
		// Rescheduled after the procedure runs, at the same position and for this block, keeping a
		// fixed one-second rate.
		world.m_186460_(pos, this, 20);
	}

	/**
	 * Only this hook passes the placing entity, so only placements made by an entity can claim the
	 * tree's place.
	 */
	@Override
	public void m_6402_(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.m_6402_(world, pos, blockstate, entity, itemstack);
		DryadTreeSetLocationProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
	}
}
