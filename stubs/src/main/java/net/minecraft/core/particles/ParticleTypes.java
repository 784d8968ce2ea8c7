// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Vanilla particle types the mod names, the same objects that ForgeRegistries.PARTICLE_TYPES gives for their ids. */
public class ParticleTypes {
	public static final SimpleParticleType f_123744_ = get("flame");
	public static final SimpleParticleType f_123750_ = get("heart");
	public static final SimpleParticleType f_123762_ = get("smoke");
	public static final SimpleParticleType f_123765_ = get("squid_ink");
	public static final SimpleParticleType f_123792_ = get("angry_villager");
	public static final SimpleParticleType f_175834_ = get("snowflake");

	private static SimpleParticleType get(String path) {
		return (SimpleParticleType) ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("minecraft", path));
	}
}
