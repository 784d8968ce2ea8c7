package mc.sayda.creraces.block.entity;

import mc.sayda.creraces.init.CreracesModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Holds the block's persistent data, which its procedures read and write.
 */
public class RatHoleBlockEntity extends BlockEntity {
	/**
	 * Must be built with the RAT_HOLE type so that the rat hole block's entity matches its
	 * registration.
	 */
	public RatHoleBlockEntity(BlockPos position, BlockState state) {
		super(CreracesModBlockEntities.RAT_HOLE.get(), position, state);
	}
}
