// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.core.particles;

import net.minecraftforge.registries.ForgeRegistries;

/** Vanilla particle types the mod names, the same objects that ForgeRegistries.PARTICLE_TYPES gives for their ids. */
public class ParticleTypes {
	public static final SimpleParticleType f_123744_ = register("flame");
	public static final SimpleParticleType f_123750_ = register("heart");
	public static final SimpleParticleType f_123762_ = register("smoke");
	public static final SimpleParticleType f_123765_ = register("squid_ink");
	public static final SimpleParticleType f_123792_ = register("angry_villager");
	public static final SimpleParticleType f_175834_ = register("snowflake");

	private static SimpleParticleType register(String path) {
		return ForgeRegistries.PARTICLE_TYPES.vanilla(path, () -> new SimpleParticleType(false));
	}
}
