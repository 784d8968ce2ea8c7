package mc.sayda.creraces.init;

import mc.sayda.creraces.block.entity.KitsuneShrineBlockEntity;
import mc.sayda.creraces.block.entity.RatHoleBlockEntity;
import mc.sayda.creraces.block.entity.ToriBellBlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Block entities of the blocks whose procedures keep data on the block (getPersistentData at the
 * block's position): the shrine's coins, the plain bell's return point, a rat hole's owner and link.
 */
public class CreracesModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "creraces");
	public static final RegistryObject<BlockEntityType<?>> KITSUNE_SHRINE = register("kitsune_shrine", CreracesModBlocks.KITSUNE_SHRINE, KitsuneShrineBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> TORI_BELL = register("tori_bell", CreracesModBlocks.TORI_BELL, ToriBellBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> RAT_HOLE = register("rat_hole", CreracesModBlocks.RAT_HOLE, RatHoleBlockEntity::new);

	/**
	 * Each type is valid only on the single block passed in. The block is fetched inside the
	 * supplier, so it resolves only once blocks are registered. Built with no data-fixer type
	 * (null).
	 */
	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
