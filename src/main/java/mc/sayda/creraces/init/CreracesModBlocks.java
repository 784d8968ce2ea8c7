package mc.sayda.creraces.init;

import mc.sayda.creraces.block.DryadDoorBlock;
import mc.sayda.creraces.block.DryadLeavesFloweringBlock;
import mc.sayda.creraces.block.DryadPetrifiedWoodBlock;
import mc.sayda.creraces.block.DryadRootBlock;
import mc.sayda.creraces.block.DryadSaplingBlock;
import mc.sayda.creraces.block.FairyOakStairsBlock;
import mc.sayda.creraces.block.FairySpruceStairsBlock;
import mc.sayda.creraces.block.JarBlock;
import mc.sayda.creraces.block.JarOpenBlock;
import mc.sayda.creraces.block.KitsuneShrineBlock;
import mc.sayda.creraces.block.RatDenCenterBlock;
import mc.sayda.creraces.block.RatHoleBlock;
import mc.sayda.creraces.block.RunicControlPanelBlock;
import mc.sayda.creraces.block.RunicEnhancerActiveBlock;
import mc.sayda.creraces.block.RunicSteppingStoneBlock;
import mc.sayda.creraces.block.SummonedDirtBlock;
import mc.sayda.creraces.block.ToriBellBlock;
import mc.sayda.creraces.block.ToxicSurpriseBlock;
import mc.sayda.creraces.block.WeatheredToriBellBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's blocks, inferred from the procedures and block classes that name them. A block whose
 * procedures ask nothing of it is a plain Block (stone, or wood and leaves where its name says so);
 * a block with an action has its own class in block/.
 */
public class CreracesModBlocks {
	/**
	 * Every id here is also the id of its block item, as CreracesModItems.block() takes the
	 * block's path. Ids must be unique within this registry.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "creraces");
	// the jar pair: right-click and redstone swap one for the other (Open/Close/ToggleJarProcedure)
	public static final RegistryObject<Block> JAR = REGISTRY.register("jar", () -> new JarBlock());
	/**
	 * The open jar gets no block item.
	 */
	public static final RegistryObject<Block> JAR_OPEN = REGISTRY.register("jar_open", () -> new JarOpenBlock());
	// the dryad tree: the sapling grows it, the flowering leaves give apples, the root and core mark the claim
	public static final RegistryObject<Block> DRYAD_SAPLING = REGISTRY.register("dryad_sapling", () -> new DryadSaplingBlock());
	/**
	 * A single strength value sets hardness and blast resistance alike, here both 2.
	 */
	public static final RegistryObject<Block> DRYAD_LOG = REGISTRY.register("dryad_log",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60918_(SoundType.f_56736_).m_60978_(2f)));
	public static final RegistryObject<Block> DRYAD_LOG_CORE = REGISTRY.register("dryad_log_core",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60918_(SoundType.f_56736_).m_60978_(2f)));
	/**
	 * Leaves have strength 0.2 and no occlusion, so the faces of blocks behind them are still
	 * drawn.
	 */
	public static final RegistryObject<Block> DRYAD_LEAVES = REGISTRY.register("dryad_leaves",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76274_).m_60918_(SoundType.f_56740_).m_60978_(0.2f).m_60955_()));
	/**
	 * Blocks with an action are built by their own class, whose properties are not set here.
	 */
	public static final RegistryObject<Block> DRYAD_LEAVES_FLOWERING = REGISTRY.register("dryad_leaves_flowering", () -> new DryadLeavesFloweringBlock());
	public static final RegistryObject<Block> DRYAD_ROOT = REGISTRY.register("dryad_root", () -> new DryadRootBlock());
	public static final RegistryObject<Block> DRYAD_DOOR = REGISTRY.register("dryad_door", () -> new DryadDoorBlock());
	public static final RegistryObject<Block> DRYAD_PETRIFIED_WOOD = REGISTRY.register("dryad_petrified_wood", () -> new DryadPetrifiedWoodBlock());
	public static final RegistryObject<Block> FAIRY_OAK_STAIRS = REGISTRY.register("fairy_oak_stairs", () -> new FairyOakStairsBlock());
	public static final RegistryObject<Block> FAIRY_SPRUCE_STAIRS = REGISTRY.register("fairy_spruce_stairs", () -> new FairySpruceStairsBlock());
	// the kitsune gate: the bells (ToriBellInteract) and the weathered red logs of its frame, the shrine
	public static final RegistryObject<Block> TORI_BELL = REGISTRY.register("tori_bell", () -> new ToriBellBlock());
	/**
	 * The weathered bell has no block entity; only the plain bell, the shrine and the rat hole
	 * have one.
	 */
	public static final RegistryObject<Block> WEATHERED_TORI_BELL = REGISTRY.register("weathered_tori_bell", () -> new WeatheredToriBellBlock());
	/**
	 * The same wood properties as the dryad log.
	 */
	public static final RegistryObject<Block> WEATHERED_RED_STRIPPED_OAK_LOG = REGISTRY.register("weathered_red_stripped_oak_log",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60918_(SoundType.f_56736_).m_60978_(2f)));
	public static final RegistryObject<Block> KITSUNE_SHRINE = REGISTRY.register("kitsune_shrine", () -> new KitsuneShrineBlock());
	// the runic ritual: the control panel checks the stepping stone and the active enhancers around it
	public static final RegistryObject<Block> RUNIC_CONTROL_PANEL = REGISTRY.register("runic_control_panel", () -> new RunicControlPanelBlock());
	public static final RegistryObject<Block> RUNIC_STEPPING_STONE = REGISTRY.register("runic_stepping_stone", () -> new RunicSteppingStoneBlock());
	public static final RegistryObject<Block> RUNIC_ENHANCER_ACTIVE = REGISTRY.register("runic_enhancer_active", () -> new RunicEnhancerActiveBlock());
	// the rat den: its centre opens the den menu, the holes are linked by the Ratkin ability
	public static final RegistryObject<Block> RAT_DEN_CENTER = REGISTRY.register("rat_den_center", () -> new RatDenCenterBlock());
	/**
	 * CreracesModBlockEntities ties a block entity to this block, which holds the hole's owner and
	 * link.
	 */
	public static final RegistryObject<Block> RAT_HOLE = REGISTRY.register("rat_hole", () -> new RatHoleBlock());
	public static final RegistryObject<Block> TOXIC_SURPRISE = REGISTRY.register("toxic_surprise", () -> new ToxicSurpriseBlock());
	public static final RegistryObject<Block> SUMMONED_DIRT = REGISTRY.register("summoned_dirt", () -> new SummonedDirtBlock());
	// plain blocks: placed, given or matched by the procedures, with no action of their own
	public static final RegistryObject<Block> LANDMINE = REGISTRY.register("landmine",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(1f, 10f)));
	/**
	 * Hardness 1.5 and blast resistance 6; the landmine above takes 1 and 10.
	 */
	public static final RegistryObject<Block> LIMESTONE = REGISTRY.register("limestone",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6f)));
	public static final RegistryObject<Block> VOLCANIC_ROCK = REGISTRY.register("volcanic_rock",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(1.5f, 6f)));
	/**
	 * The statues and the idol are stone with no occlusion, so a shape smaller than a cube leaves
	 * no holes in the blocks beside it.
	 */
	public static final RegistryObject<Block> ANGELIC_SCULPTURE = REGISTRY.register("angelic_sculpture",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(1f, 10f).m_60955_()));
	public static final RegistryObject<Block> OCEANIC_STATUE = REGISTRY.register("oceanic_statue",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(1f, 10f).m_60955_()));
	public static final RegistryObject<Block> VOLCANIC_IDOL = REGISTRY.register("volcanic_idol",
			() -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(1f, 10f).m_60955_()));
}
