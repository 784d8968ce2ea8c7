package mc.sayda.creraces.block;

import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.procedures.OpenMenuProcedure;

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
 * An active runic enhancer, one of the pillars around the runic altar. The altar guide says a right-click on the
 * pillar opens the pillar screen, and nothing else opens it.
 */
public class RunicEnhancerActiveBlock extends Block {
	public RunicEnhancerActiveBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(3.5f, 10f));
	}

	/**
	 * The pillar's own coordinates go to the menu so it can find this block. Always returns
	 * SUCCESS, consuming the click.
	 */
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		OpenMenuProcedure.execute(entity, CreracesModMenus.RUNIC_PILLAR_GUI.get(), pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		return InteractionResult.SUCCESS;
	}
}
