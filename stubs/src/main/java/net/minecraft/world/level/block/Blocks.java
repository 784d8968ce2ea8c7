// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Vanilla blocks the mod names (and the redstone block, which powers, for the tests), the same objects ForgeRegistries.BLOCKS
 * gives for their ids: a plain block unless it is air, lets light through, or powers.
 */
public class Blocks {
	public static final Block f_50016_ = air("air");
	public static final Block f_50626_ = air("void_air");
	public static final Block f_50627_ = air("cave_air");
	public static final Block f_49992_ = plain("sand");
	public static final Block f_50493_ = plain("dirt");
	public static final Block f_50546_ = plain("coarse_dirt");
	public static final Block f_50652_ = plain("cobblestone");
	public static final Block f_50353_ = plain("coal_block");
	public static final Block f_50041_ = plain("white_wool");
	public static final Block f_50034_ = seeThrough("grass");
	public static final Block f_50359_ = seeThrough("tall_grass");
	public static final Block f_50112_ = seeThrough("poppy");
	public static final Block f_50575_ = seeThrough("kelp");
	public static final Block f_50083_ = seeThrough("fire");
	public static final Block f_50330_ = ForgeRegistries.BLOCKS.vanilla("redstone_block",
			() -> new PoweredBlock(Properties.m_60939_(Material.f_76278_).m_60924_((state, level, pos) -> false)));

	private static Block air(String path) {
		return ForgeRegistries.BLOCKS.vanilla(path, () -> new AirBlock(Properties.m_60939_(Material.f_76296_).m_60955_()));
	}

	/**
	 * These keep a full collision box here; the game's grass, flowers, kelp and fire have none.
	 */
	private static Block seeThrough(String path) {
		return ForgeRegistries.BLOCKS.vanilla(path, () -> new Block(Properties.m_60939_(Material.f_76278_).m_60955_()));
	}

	private static Block plain(String path) {
		return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft", path));
	}
}
