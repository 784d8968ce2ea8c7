// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Unlike the game's exact traversal, the ray samples points: a hit may lie up to 1/32 block deep,
 * thin shapes can be missed, fluids are skipped, and the face comes from block crossings.
 */
public interface BlockGetter {
	BlockEntity m_7702_(BlockPos pos);

	BlockState m_8055_(BlockPos pos);

	default FluidState m_6425_(BlockPos pos) {
		return m_8055_(pos).m_60819_();
	}

	/** Walks the ray in steps of 1/32 block: the first point inside a block's outline (or collision) shape is the hit. */
	default BlockHitResult m_45547_(ClipContext context) {
		Vec3 from = context.m_45702_();
		Vec3 to = context.m_45693_();
		Vec3 ray = to.m_82546_(from);
		int steps = Math.max(1, (int) Math.ceil(ray.m_82553_() * 32));
		BlockPos previous = null;
		for (int i = 0; i <= steps; i++) {
			Vec3 point = from.m_82549_(ray.m_82490_((double) i / steps));
			BlockPos pos = new BlockPos(point);
			BlockState state = m_8055_(pos);
			for (AABB box : context.m_45694_(state, this, pos).m_83299_())
				if (box.m_82386_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()).m_82390_(point))
					return new BlockHitResult(point, enteredFace(previous, pos, ray), pos, i == 0);
			previous = pos;
		}
		Vec3 back = from.m_82546_(to);
		return BlockHitResult.m_82426_(to, Direction.m_122372_(back.f_82479_, back.f_82480_, back.f_82481_), new BlockPos(to));
	}

	private static Direction enteredFace(BlockPos previous, BlockPos pos, Vec3 ray) {
		if (previous != null && previous.m_123341_() != pos.m_123341_())
			return previous.m_123341_() < pos.m_123341_() ? Direction.WEST : Direction.EAST;
		if (previous != null && previous.m_123342_() != pos.m_123342_())
			return previous.m_123342_() < pos.m_123342_() ? Direction.DOWN : Direction.UP;
		if (previous != null && previous.m_123343_() != pos.m_123343_())
			return previous.m_123343_() < pos.m_123343_() ? Direction.NORTH : Direction.SOUTH;
		return Direction.m_122372_(-ray.f_82479_, -ray.f_82480_, -ray.f_82481_);
	}
}
