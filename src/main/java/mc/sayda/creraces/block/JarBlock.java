/*
 * Defines a block that keeps a FACING direction and a WATERLOGGED flag in its state, picks an
 * outline per facing, and hands its behaviour to procedure classes. Placement, rotation and
 * mirroring set FACING, and the fluid overrides tie the fluid state to WATERLOGGED. A neighbour
 * update that finds world.m_46755_ above zero at the block's own position calls OpenJarProcedure.
 * A player interaction calls ToggleJarProcedure with that player and reports SUCCESS. JarOpenBlock
 * below has the same layout but calls CloseJarProcedure on the neighbour path.
 */
package mc.sayda.creraces.block;

import java.util.Collections;
import java.util.List;

import mc.sayda.creraces.procedures.OpenJarProcedure;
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

public class JarBlock extends Block implements SimpleWaterloggedBlock {
	/**
	 * Both keys are taken from library classes rather than built here. Every m_61124_ call on them
	 * in this class relies on their registration in m_7926_.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	public JarBlock() {
		// Unlike JarOpenBlock, which passes m_60978_(1f), this chain passes -1f and 3600000f to
		// m_60913_. It also gives m_60924_ a lambda that answers false for every state, getter and
		// position.
		super(BlockBehaviour.Properties.m_60939_(Material.f_76275_).m_60918_(SoundType.f_56744_)
				.m_60913_(-1f, 3600000f).m_60955_().m_60924_((bs, br, bp) -> false));
		// This runs after super, so f_49792_ already holds the two properties from m_7926_. The
		// default state is FACING NORTH with WATERLOGGED false.
		this.m_49959_((this.f_49792_.m_61090_()).m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// The answer comes from m_76178_ on the state's own fluid state, so it follows WATERLOGGED
		// through m_5888_ further down.
		return state.m_60819_().m_76178_();
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Constant 0 whatever the state or position.
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// One shape for every state, with no switch on FACING, unlike m_5940_.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape shape;
		// Each branch passes m_83124_ the same six boxes in a different order: the four side slabs
		// (3,1,2)-(13,15,3), (13,1,3)-(14,15,13), (3,1,13)-(13,15,14) and (2,1,3)-(3,15,13), the
		// floor (3,0,3)-(13,1,13) and the tall centre (3,0,3)-(13,16,13). m_83113_ then combines
		// that result with the inner box (3,1,3)-(13,15,13) under f_82685_.
		switch (state.m_61143_(FACING)) {
			case NORTH -> {
				shape = Shapes.m_83113_(Shapes.m_83124_(m_49796_(3, 1, 2, 13, 15, 3),
						new VoxelShape[]{m_49796_(2, 1, 3, 3, 15, 13), m_49796_(3, 0, 3, 13, 1, 13), m_49796_(3, 0, 3, 13, 16, 13),
								m_49796_(3, 1, 13, 13, 15, 14), m_49796_(13, 1, 3, 14, 15, 13)}), m_49796_(3, 1, 3, 13, 15, 13),
						BooleanOp.f_82685_);
			}
			case EAST -> {
				shape = Shapes.m_83113_(Shapes.m_83124_(m_49796_(13, 1, 3, 14, 15, 13),
						new VoxelShape[]{m_49796_(3, 1, 2, 13, 15, 3), m_49796_(3, 0, 3, 13, 1, 13), m_49796_(3, 0, 3, 13, 16, 13),
								m_49796_(2, 1, 3, 3, 15, 13), m_49796_(3, 1, 13, 13, 15, 14)}), m_49796_(3, 1, 3, 13, 15, 13),
						BooleanOp.f_82685_);
			}
			case WEST -> {
				shape = Shapes.m_83113_(Shapes.m_83124_(m_49796_(2, 1, 3, 3, 15, 13),
						new VoxelShape[]{m_49796_(3, 1, 13, 13, 15, 14), m_49796_(3, 0, 3, 13, 1, 13), m_49796_(3, 0, 3, 13, 16, 13),
								m_49796_(13, 1, 3, 14, 15, 13), m_49796_(3, 1, 2, 13, 15, 3)}), m_49796_(3, 1, 3, 13, 15, 13),
						BooleanOp.f_82685_);
			}
			// Any facing other than NORTH, EAST or WEST lands here and leads with the
			// (3,1,13)-(13,15,14) slab.
			default -> {
				shape = Shapes.m_83113_(Shapes.m_83124_(m_49796_(3, 1, 13, 13, 15, 14),
						new VoxelShape[]{m_49796_(13, 1, 3, 14, 15, 13), m_49796_(3, 0, 3, 13, 1, 13), m_49796_(3, 0, 3, 13, 16, 13),
								m_49796_(3, 1, 2, 13, 15, 3), m_49796_(2, 1, 3, 3, 15, 13)}), m_49796_(3, 1, 3, 13, 15, 13),
						BooleanOp.f_82685_);
			}
		}
		return shape;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Both properties are registered together. Dropping either one would leave the
		// constructor, m_5573_ and the fluid overrides reading or writing a property the state
		// does not hold.
		builder.m_61104_(FACING, WATERLOGGED);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// flag is true only when the fluid already at the placement position has type
		// Fluids.f_76193_. Any other fluid, or none, leaves it false.
		boolean flag = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
		// FACING is taken from the context's m_8125_ direction passed through m_122424_, not
		// stored as is.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_()).m_61124_(WATERLOGGED, flag);
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Only FACING is remapped through rot.m_55954_. WATERLOGGED is carried over unchanged.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// The mirror turns the current FACING into a value through m_54846_ and applies it with
		// m_60717_, so WATERLOGGED is left alone here as well.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public FluidState m_5888_(BlockState state) {
		// The WATERLOGGED flag alone decides the answer: true gives a Fluids.f_76193_ state built
		// with m_76068_(false), and false defers to super.
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world,
			BlockPos currentPos, BlockPos facingPos) {
		// Only waterlogged states call m_186469_ at their own position, with Fluids.f_76193_ and
		// the delay from m_6718_(world). The super result is then returned unchanged.
		if (state.m_61143_(WATERLOGGED)) {
			world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
		}
		return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		// Any non-empty list from super is returned untouched. Only an empty one falls back to a
		// single stack of this block's own item.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(this, 1));
	}

	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos,
			boolean moving) {
		// Super runs before the power check. Every neighbour update that reads above zero calls
		// OpenJarProcedure again, so repeated updates while powered call it repeatedly.
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);
		// a redstone signal opens the jar
		if (world.m_46755_(pos) > 0) {
			OpenJarProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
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

		// There is no check on hand, hit side or super's result. Every interaction passes the
		// block coordinates and the player to ToggleJarProcedure and returns SUCCESS.
		ToggleJarProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}
}
