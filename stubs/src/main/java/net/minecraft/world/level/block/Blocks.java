// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.level.block;

import java.util.function.Supplier;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

/** Vanilla blocks the mod names (and the redstone block that powers), the same objects ForgeRegistries.BLOCKS gives for their ids. */
public class Blocks {
	public static final Block f_50016_ = register("air", () -> new AirBlock(Properties.m_60939_(Material.f_76296_).m_60955_().m_222994_()));
	public static final Block f_50626_ = register("void_air", () -> new AirBlock(Properties.m_60939_(Material.f_76296_).m_60955_().m_222994_()));
	public static final Block f_50627_ = register("cave_air", () -> new AirBlock(Properties.m_60939_(Material.f_76296_).m_60955_().m_222994_()));
	public static final Block f_49992_ = register("sand", () -> new Block(Properties.m_60939_(Material.f_76278_).m_60978_(0.5F)));
	public static final Block f_50493_ = register("dirt", () -> new Block(Properties.m_60939_(Material.f_76278_).m_60978_(0.5F)));
	public static final Block f_50546_ = register("coarse_dirt", () -> new Block(Properties.m_60939_(Material.f_76278_).m_60978_(0.5F)));
	public static final Block f_50652_ = register("cobblestone", () -> new Block(Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(2.0F, 6.0F)));
	public static final Block f_50353_ = register("coal_block", () -> new Block(Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(5.0F, 6.0F)));
	public static final Block f_50041_ = register("white_wool", () -> new Block(Properties.m_60939_(Material.f_76278_).m_60978_(0.8F)));
	public static final Block f_50034_ = register("grass", () -> new Block(Properties.m_60939_(Material.f_76278_).m_60955_().m_60966_()));
	public static final Block f_50359_ = register("tall_grass", () -> new Block(Properties.m_60939_(Material.f_76278_).m_60955_().m_60966_()));
	public static final Block f_50112_ = register("poppy", () -> new Block(Properties.m_60939_(Material.f_76278_).m_60955_().m_60966_()));
	public static final Block f_50575_ = register("kelp", () -> new Block(Properties.m_60939_(Material.f_76278_).m_60955_().m_60966_()));
	public static final Block f_50083_ = register("fire", () -> new Block(Properties.m_60939_(Material.f_76278_).m_60955_().m_60966_()));
	public static final Block f_50330_ = register("redstone_block", () -> new PoweredBlock(Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(5.0F, 6.0F)
			.m_60924_((state, level, pos) -> false)));

	private static Block register(String path, Supplier<Block> make) {
		return ForgeRegistries.BLOCKS.vanilla(path, make);
	}
}
