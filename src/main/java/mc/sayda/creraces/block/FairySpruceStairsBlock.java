package mc.sayda.creraces.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class FairySpruceStairsBlock extends Block implements SimpleWaterloggedBlock {

    /**
     * Both properties are reused from shared constants, so states of this block answer to the same
     * property objects as other blocks that use them.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public FairySpruceStairsBlock() {
        super(Properties.m_60939_(Material.f_76320_)
                .m_60918_(SoundType.f_56736_)
                .m_60913_(2f, 3f)
                .m_60955_()
                .m_60924_((state, reader, pos) -> false)
        );
        // Sets the default state to FACING NORTH and WATERLOGGED false; this needs both properties
        // registered in m_7926_, which runs while f_49792_ is built before this line.
        this.m_49959_((BlockState) ((BlockState) ((BlockState) this.f_49792_.m_61090_())
                .m_61124_(FACING, Direction.NORTH))
                .m_61124_(WATERLOGGED, false));
    }

    /**
     * Unlike the constant overrides below, this answer depends on the state, through m_76178_ on
     * the state's m_60819_ value.
     */
    @Override
    public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
        return state.m_60819_().m_76178_();
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 0;
    }

    /**
     * Returns the same shape for every state, so this override ignores FACING, unlike m_5940_.
     */
    @Override
    public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return Shapes.m_83040_();
    }

    /**
     * Each box takes a min corner then a max corner on a 0 to 16 grid, and the ten boxes are
     * joined into one shape. EAST, WEST and SOUTH are the NORTH layout turned by a quarter, a
     * three-quarter and a half turn.
     */
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        VoxelShape shape;
        switch (state.m_61143_(FACING)) {
            // NORTH: a lower half x 3..16, y 0..8 and an upper half x 3..16, y 8..16, z 8..16,
            // beside a 3-wide strip at x 0..3 with eight 2-high steps; step k spans y 2k..2k+2 and
            // z 2k..16, e.g. k=3 covers y 6..8, z 6..16.
            case NORTH:
                shape = Shapes.m_83124_(
                        m_49796_(3, 0, 0,16, 8, 16),
                        m_49796_(0, 0, 0,3, 2, 16),
                        m_49796_(0, 2, 2,3, 4, 16),
                        m_49796_(0, 4, 4,3, 6, 16),
                        m_49796_(0, 6, 6,3, 8, 16),
                        m_49796_(0, 8, 8,3, 10, 16),
                        m_49796_(0, 10, 10,3, 12, 16),
                        m_49796_(0, 12, 12,3, 14, 16),
                        m_49796_(0, 14, 14,3, 16, 16),
                        m_49796_(3, 8, 8,16, 16, 16)
                );
                break;
            // EAST: the strip moves to z 0..3 and step k spans x 0..16-2k; the upper half sits at
            // x 0..8, z 3..16.
            case EAST:
                shape = Shapes.m_83124_(
                        m_49796_(0, 0, 3,16, 8, 16),
                        m_49796_(0, 0, 0,16, 2, 3),
                        m_49796_(0, 2, 0,14, 4, 3),
                        m_49796_(0, 4, 0,12, 6, 3),
                        m_49796_(0, 6, 0,10, 8, 3),
                        m_49796_(0, 8, 0,8, 10, 3),
                        m_49796_(0, 10, 0,6, 12, 3),
                        m_49796_(0, 12, 0,4, 14, 3),
                        m_49796_(0, 14, 0,2, 16, 3),
                        m_49796_(0, 8, 3,8, 16, 16)
                );
                break;
            // WEST: the strip lies at z 13..16 with step k spanning x 2k..16; the upper half sits
            // at x 8..16, z 0..13.
            case WEST:
                shape = Shapes.m_83124_(
                        m_49796_(0, 0, 0,16, 8, 13),
                        m_49796_(0, 0, 13,16, 2, 16),
                        m_49796_(2, 2, 13,16, 4, 16),
                        m_49796_(4, 4, 13,16, 6, 16),
                        m_49796_(6, 6, 13,16, 8, 16),
                        m_49796_(8, 8, 13,16, 10, 16),
                        m_49796_(10, 10, 13,16, 12, 16),
                        m_49796_(12, 12, 13,16, 14, 16),
                        m_49796_(14, 14, 13,16, 16, 16),
                        m_49796_(8, 8, 0,16, 16, 13)
                );
                break;
            // Any FACING value other than the three above, SOUTH included, gets this layout: the
            // strip at x 13..16 with step k spanning z 0..16-2k, and the upper half at x 0..13, z
            // 0..8.
            case SOUTH:
            default:
                shape = Shapes.m_83124_(
                        m_49796_(0, 0, 0,13, 8, 16),
                        m_49796_(13, 0, 0,16, 2, 16),
                        m_49796_(13, 2, 0,16, 4, 14),
                        m_49796_(13, 4, 0,16, 6, 12),
                        m_49796_(13, 6, 0,16, 8, 10),
                        m_49796_(13, 8, 0,16, 10, 8),
                        m_49796_(13, 10, 0,16, 12, 6),
                        m_49796_(13, 12, 0,16, 14, 4),
                        m_49796_(13, 14, 0,16, 16, 2),
                        m_49796_(0, 8, 0,13, 16, 8)
                );
                break;
        }

        return shape;
    }

    /**
     * Only these two properties exist on the block's states; setting any other property on them
     * would fail.
     */
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, WATERLOGGED);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // The flag is true only when the fluid type at the placement position equals
        // Fluids.f_76193_. FACING comes from the context direction passed through m_122424_.
        boolean flag = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_()).m_61124_(WATERLOGGED, flag);
    }

    @Override
    public BlockState m_6843_(BlockState state, Rotation rot) {
        // Rotation changes FACING alone; WATERLOGGED carries over unchanged.
        return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
    }

    @Override
    public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
        // Mirroring is passed on to the state through m_60717_, with a value derived from the
        // current FACING.
        return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
    }

    @Override
    public FluidState m_5888_(BlockState state) {
        // A WATERLOGGED state reports a fluid state of f_76193_ from m_76068_(false); every other
        // state defers to super.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
        // While WATERLOGGED, each neighbour change passes this position, f_76193_ and that fluid's
        // m_6718_ value for the world to m_186469_. The state returned is still whatever super
        // decides.
        if (state.m_61143_(WATERLOGGED)) {
            world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
        }

        return super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
    }

    public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
        return 5;
    }

    @Override
    public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
        // A non-empty loot result is returned unchanged; an empty one is replaced by an immutable
        // single-item list of this block.
        List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
        if (!dropsOriginal.isEmpty()) {
            return dropsOriginal;
        }
        return Collections.singletonList(new ItemStack(this, 1));
    }
}
