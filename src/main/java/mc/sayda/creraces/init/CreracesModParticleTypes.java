/*
 * Declares the mod's sixteen custom particle types through a deferred register. Each one is
 * created and entered into the game's particle-type registry during the registry phase, not when
 * this class loads. The RegistryObject fields are the handles the rest of the mod uses; for
 * example, the client provider registration calls get() on each of them.
 */
package mc.sayda.creraces.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class CreracesModParticleTypes {
	/**
	 * Every name given below is placed under the creraces namespace, so the first entry becomes
	 * creraces:day_fairy_particles. REGISTRY has to be registered with the mod event bus before
	 * any of these entries exist. A get() on a field before that registration has run fails.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "creraces");
	/**
	 * The supplier runs only when the registry fires. Passing false leaves the type under the
	 * client's normal particle limiting rather than forcing it to always spawn; every entry below
	 * uses the same setting.
	 */
	public static final RegistryObject<SimpleParticleType> DAY_FAIRY_PARTICLES = REGISTRY.register("day_fairy_particles", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> NIGHT_FAIRY_PARTICLES = REGISTRY.register("night_fairy_particles", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SPRING_FAIRY_PARTICLES = REGISTRY.register("spring_fairy_particles", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SUMMER_FAIRY_PARTICLES = REGISTRY.register("summer_fairy_particles", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> AUTUMN_FAIRY_PARTICLES = REGISTRY.register("autumn_fairy_particles", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> WINTER_FAIRY_PARTICLES = REGISTRY.register("winter_fairy_particles", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FEATHERSTORM_VFX = REGISTRY.register("featherstorm_vfx", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PATREON_HEART_1 = REGISTRY.register("patreon_heart_1", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PATREON_HEART_2 = REGISTRY.register("patreon_heart_2", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PATREON_HEART_3 = REGISTRY.register("patreon_heart_3", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> LEAF_VFX = REGISTRY.register("leaf_vfx", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PAW_PRINT_VFX = REGISTRY.register("paw_print_vfx", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> HONEY_VFX = REGISTRY.register("honey_vfx", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> HONEY_GROUND_VFX = REGISTRY.register("honey_ground_vfx", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> RAT_VENOM_VFX = REGISTRY.register("rat_venom_vfx", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> POISON_EMITTER_VFX = REGISTRY.register("poison_emitter_vfx", () -> new SimpleParticleType(false));
}
