// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
	private final CompoundTag persistentData = new CompoundTag();

	/**
	 * Drops pos and state; the game's block entity keeps both.
	 */
	public BlockEntity(BlockPos pos, BlockState state) {
	}

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this(pos, state);
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}
}
