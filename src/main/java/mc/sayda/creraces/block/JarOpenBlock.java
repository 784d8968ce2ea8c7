/*
 * Defines a block whose state, placement, rotation, mirror and fluid handling match JarBlock,
 * including the same FACING and WATERLOGGED keys and the same path into ToggleJarProcedure. It
 * differs in four places: its properties use m_60978_(1f), its outline has no tall centre box, and
 * neighbour updates call CloseJarProcedure when world.m_46755_ at its position reads zero or less.
 * Its fallback drop is the JAR item from CreracesModBlocks rather than itself.
 */
package mc.sayda.creraces.block;

import java.util.Collections;
import java.util.List;

import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.procedures.CloseJarProcedure;
import mc.sayda.creraces.procedures.ToggleJarProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class JarOpenBlock extends Block implements SimpleWaterloggedBlock {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	public JarOpenBlock() {
		// Where JarBlock has the m_60913_(-1f, 3600000f) pair, this chain passes m_60978_(1f). The
		// m_60955_ call and the always-false m_60924_ lambda are kept.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76275_).m_60918_(SoundType.f_56744_).m_60978_(1f)
				.m_60955_().m_60924_((bs, br, bp) -> false));
		// Same default as JarBlock, FACING NORTH and WATERLOGGED false, set after super has built
		// f_49792_ from m_7926_.
		this.m_49959_((this.f_49792_.m_61090_()).m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// Follows WATERLOGGED through m_5888_, as in JarBlock.
		return state.m_60819_().m_76178_();
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// A fixed shape for every facing, the same call JarBlock makes.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape shape;
		// Each branch passes m_83124_ five boxes: the four side slabs and the floor
		// (3,0,3)-(13,1,13), only in a different order. The centre box (3,0,3)-(13,16,13) that
		// JarBlock adds is left out. The result is combined with the inner box (3,1,3)-(13,15,13)
		// under f_82685_.
		switch (state.m_61143_(FACING)) {
			case NORTH -> {
				shape = Shapes.m_83113_(Shapes.m_83124_(m_49796_(3, 1, 2, 13, 15, 3),
						new VoxelShape[]{m_49796_(2, 1, 3, 3, 15, 13), m_49796_(3, 1, 13, 13, 15, 14), m_49796_(13, 1, 3, 14, 15, 13),
								m_49796_(3, 0, 3, 13, 1, 13)}), m_49796_(3, 1, 3, 13, 15, 13), BooleanOp.f_82685_);
			}
			case EAST -> {
				shape = Shapes.m_83113_(Shapes.m_83124_(m_49796_(13, 1, 3, 14, 15, 13),
						new VoxelShape[]{m_49796_(3, 1, 2, 13, 15, 3), m_49796_(2, 1, 3, 3, 15, 13), m_49796_(3, 1, 13, 13, 15, 14),
								m_49796_(3, 0, 3, 13, 1, 13)}), m_49796_(3, 1, 3, 13, 15, 13), BooleanOp.f_82685_);
			}
			case WEST -> {
				shape = Shapes.m_83113_(Shapes.m_83124_(m_49796_(2, 1, 3, 3, 15, 13),
						new VoxelShape[]{m_49796_(3, 1, 13, 13, 15, 14), m_49796_(13, 1, 3, 14, 15, 13), m_49796_(3, 1, 2, 13, 15, 3),
								m_49796_(3, 0, 3, 13, 1, 13)}), m_49796_(3, 1, 3, 13, 15, 13), BooleanOp.f_82685_);
			}
			// Covers every facing that is not NORTH, EAST or WEST, led by the (3,1,13)-(13,15,14)
			// slab.
			default -> {
				shape = Shapes.m_83113_(Shapes.m_83124_(m_49796_(3, 1, 13, 13, 15, 14),
						new VoxelShape[]{m_49796_(13, 1, 3, 14, 15, 13), m_49796_(3, 1, 2, 13, 15, 3), m_49796_(2, 1, 3, 3, 15, 13),
								m_49796_(3, 0, 3, 13, 1, 13)}), m_49796_(3, 1, 3, 13, 15, 13), BooleanOp.f_82685_);
			}
		}
		return shape;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// m_5573_, the constructor and the fluid overrides all depend on both keys being
		// registered here.
		builder.m_61104_(FACING, WATERLOGGED);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Only a Fluids.f_76193_ fluid at the target position makes the new state waterlogged.
		boolean flag = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_()).m_61124_(WATERLOGGED, flag);
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Rotation rewrites FACING alone and keeps WATERLOGGED.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		// The fluid is a Fluids.f_76193_ state from m_76068_(false) when WATERLOGGED is set,
		// otherwise super's answer.
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world,
			BlockPos currentPos, BlockPos facingPos) {
		// The m_186469_ call for Fluids.f_76193_ happens only while WATERLOGGED is true, with the
		// delay taken from m_6718_(world).
		if (state.m_61143_(WATERLOGGED)) {
			world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
		}
		return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		// Loot that super produces wins. The JAR stack below is used only when that list is empty.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		// the open jar drops the closed jar item
		return Collections.singletonList(new ItemStack(CreracesModBlocks.JAR.get(), 1));
	}

	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos,
			boolean moving) {
		// The check runs after super on every neighbour update. A reading of exactly zero counts,
		// so each unpowered update calls CloseJarProcedure again.
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);
		// losing the redstone signal closes the jar
		if (world.m_46755_(pos) <= 0) {
			CloseJarProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		}
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity,
			InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		double hitX = hit.m_82450_().f_82479_;
		double hitY = hit.m_82450_().f_82480_;
		double hitZ = hit.m_82450_().f_82481_;
		Direction direction = hit.m_82434_();

		// The hand and hit are not consulted. Every interaction goes to the same
		// ToggleJarProcedure call that JarBlock makes, then returns SUCCESS.
		ToggleJarProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}
}
