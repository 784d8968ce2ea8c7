package mc.sayda.creraces.block;

import mc.sayda.creraces.block.entity.RatHoleBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

/**
 * A rat hole placed by the Ratkin ability; its block entity keeps the owner and the linked hole
 * that RatkinAbilityProcedure writes.
 */
public class RatHoleBlock extends Block implements EntityBlock {
	public RatHoleBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56739_).m_60913_(1f, 10f));
	}

	/**
	 * Every rat hole gets a block entity. It stays empty until RatkinAbilityProcedure writes the
	 * owner and the linked hole, so a hole placed any other way carries no link.
	 */
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new RatHoleBlockEntity(pos, state);
	}
}
