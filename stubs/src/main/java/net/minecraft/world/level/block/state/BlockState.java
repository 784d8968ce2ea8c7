// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;

public class BlockState extends StateHolder<Block, BlockState> {
	public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
		super(owner, values);
	}

	public Block m_60734_() {
		return f_61112_;
	}

	public boolean m_60795_() {
		// Only the three vanilla air blocks count here; the game counts any block whose properties
		// mark it as air.
		return f_61112_ == Blocks.f_50016_ || f_61112_ == Blocks.f_50627_ || f_61112_ == Blocks.f_50626_;
	}

	public boolean m_204336_(TagKey<Block> tag) {
		return f_61112_.m_204297_().m_203656_(tag);
	}

	public FluidState m_60819_() {
		return f_61112_.m_5888_(this);
	}

	public BlockState m_60717_(Rotation rotation) {
		return f_61112_.m_6843_(this, rotation);
	}

	public boolean m_60796_(BlockGetter level, BlockPos pos) {
		return ((BlockBehaviour) f_61112_).properties.isRedstoneConductor.m_61035_(this, level, pos);
	}
}
