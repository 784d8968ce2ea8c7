/*
 * Binds a client-side provider to each of the sixteen particle types declared in
 * CreracesModParticleTypes. Spawning one of those types on the client then produces the matching
 * particle class. The types are created first through the deferred register. This handler runs
 * later, in the game's provider-registration event, where it resolves each RegistryObject with
 * get() and hands the type and its provider factory to the particle engine.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.client.particle.AutumnFairyParticlesParticle;
import mc.sayda.creraces.client.particle.DayFairyParticlesParticle;
import mc.sayda.creraces.client.particle.FeatherstormVFXParticle;
import mc.sayda.creraces.client.particle.HoneyGroundVFXParticle;
import mc.sayda.creraces.client.particle.HoneyVFXParticle;
import mc.sayda.creraces.client.particle.LeafVFXParticle;
import mc.sayda.creraces.client.particle.NightFairyParticlesParticle;
import mc.sayda.creraces.client.particle.PatreonHeart1Particle;
import mc.sayda.creraces.client.particle.PatreonHeart2Particle;
import mc.sayda.creraces.client.particle.PatreonHeart3Particle;
import mc.sayda.creraces.client.particle.PawPrintVFXParticle;
import mc.sayda.creraces.client.particle.PoisonEmitterVFXParticle;
import mc.sayda.creraces.client.particle.RatVenomVFXParticle;
import mc.sayda.creraces.client.particle.SpringFairyParticlesParticle;
import mc.sayda.creraces.client.particle.SummerFairyParticlesParticle;
import mc.sayda.creraces.client.particle.WinterFairyParticlesParticle;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The handler is restricted to the client dist and the mod bus. As a result, it and the particle
 * classes it references are never wired up on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class CreracesModParticles {
	// The event's type picks which event this static method receives. It has to be static because
	// the subscriber is registered as a class, not an instance.
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// Each provider reference is passed to the engine as a factory rather than called here.
		// The type must match the one declared under the same name in CreracesModParticleTypes. A
		// type left out of this list has no provider, so the client cannot turn it into a
		// particle.
		event.register(CreracesModParticleTypes.DAY_FAIRY_PARTICLES.get(), DayFairyParticlesParticle::provider);
		event.register(CreracesModParticleTypes.NIGHT_FAIRY_PARTICLES.get(), NightFairyParticlesParticle::provider);
		event.register(CreracesModParticleTypes.SPRING_FAIRY_PARTICLES.get(), SpringFairyParticlesParticle::provider);
		event.register(CreracesModParticleTypes.SUMMER_FAIRY_PARTICLES.get(), SummerFairyParticlesParticle::provider);
		event.register(CreracesModParticleTypes.AUTUMN_FAIRY_PARTICLES.get(), AutumnFairyParticlesParticle::provider);
		event.register(CreracesModParticleTypes.WINTER_FAIRY_PARTICLES.get(), WinterFairyParticlesParticle::provider);
		event.register(CreracesModParticleTypes.FEATHERSTORM_VFX.get(), FeatherstormVFXParticle::provider);
		event.register(CreracesModParticleTypes.PATREON_HEART_1.get(), PatreonHeart1Particle::provider);
		event.register(CreracesModParticleTypes.PATREON_HEART_2.get(), PatreonHeart2Particle::provider);
		event.register(CreracesModParticleTypes.PATREON_HEART_3.get(), PatreonHeart3Particle::provider);
		event.register(CreracesModParticleTypes.LEAF_VFX.get(), LeafVFXParticle::provider);
		event.register(CreracesModParticleTypes.PAW_PRINT_VFX.get(), PawPrintVFXParticle::provider);
		event.register(CreracesModParticleTypes.HONEY_VFX.get(), HoneyVFXParticle::provider);
		event.register(CreracesModParticleTypes.HONEY_GROUND_VFX.get(), HoneyGroundVFXParticle::provider);
		event.register(CreracesModParticleTypes.RAT_VENOM_VFX.get(), RatVenomVFXParticle::provider);
		event.register(CreracesModParticleTypes.POISON_EMITTER_VFX.get(), PoisonEmitterVFXParticle::provider);
	}
}
