package mc.sayda.creraces.block;

import mc.sayda.creraces.procedures.ToxicSurpriseActivateProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

/**
 * The Pixie's toxic surprise trap. Its procedure names the sweet berry bush's damage and removes
 * the block once sprung, so it is taken as a bush-like block with no collision that springs when
 * an entity walks into it (ToxicSurpriseActivateProcedure).
 */
public class ToxicSurpriseBlock extends Block {
	public ToxicSurpriseBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76300_).m_60918_(SoundType.f_56740_).m_60966_().m_60910_());
	}

	/**
	 * Runs for each entity overlapping the block and may repeat while the entity stays inside. It
	 * keeps firing until the procedure removes the block.
	 */
	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		ToxicSurpriseActivateProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity);
	}
}
