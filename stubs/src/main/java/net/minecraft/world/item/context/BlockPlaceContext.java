// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/** Placing a block: the position is the clicked one when its block may be replaced, else the one next to the clicked face. */
public class BlockPlaceContext extends UseOnContext {
	private final boolean replaceClicked;

	public BlockPlaceContext(UseOnContext context) {
		super(context.m_43725_(), context.m_43723_(), context.m_43724_(), context.m_43722_(), context.getHitResult());
		BlockState clicked = m_43725_().m_8055_(super.m_8083_());
		this.replaceClicked = clicked.m_60734_().m_6864_(clicked, this);
	}

	@Override
	public BlockPos m_8083_() {
		BlockPos clicked = super.m_8083_();
		return replaceClicked ? clicked : clicked.m_121945_(m_43719_());
	}
}
