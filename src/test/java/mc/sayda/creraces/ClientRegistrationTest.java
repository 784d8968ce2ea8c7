/*
 * Starts the host, then reflects over the public fields of the mod's entity and particle holder
 * classes. For each entity type, the test checks that a renderer provider exists and builds a
 * renderer from a bare context; for each particle type, it checks that a provider exists and makes
 * a particle. Both tests count the fields they visit, so adding or removing a type without
 * changing the expected count fails the test.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import host.HostLauncher;
import mc.sayda.creraces.init.CreracesModEntities;
import mc.sayda.creraces.init.CreracesModParticleTypes;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.registries.RegistryObject;

/** After loading, the client can draw every entity type and particle type of the mod, as the host reads its registries. */
class ClientRegistrationTest {
	@Test
	void everyEntityTypeHasARendererWhoseModelLayerBakes() throws Exception {
		HostLauncher.start();
		// Only a fresh dispatcher and a new model set are real; the other context parts are null,
		// so a renderer that touches one of them while it is built throws here.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(new EntityRenderDispatcher(), null, null, null, null, new EntityModelSet(), null);
		int types = 0;
		for (Field field : CreracesModEntities.class.getFields())
			if (field.getType() == RegistryObject.class) {
				EntityRendererProvider<?> provider = EntityRenderers.PROVIDERS.get((EntityType<?>) ((RegistryObject<?>) field.get(null)).get());
				assertNotNull(provider, field.getName());
				assertNotNull(provider.m_174009_(context), field.getName());
				types++;
			}
		// 41 is the same count that EntitiesTest reaches by filtering the registry on the creraces
		// namespace.
		assertEquals(41, types);
	}

	@Test
	@SuppressWarnings("unchecked")
	void everyParticleTypeHasAProviderThatMakesTheParticle() throws Exception {
		HostLauncher host = HostLauncher.start();
		int types = 0;
		for (Field field : CreracesModParticleTypes.class.getFields())
			if (field.getType() == RegistryObject.class) {
				SimpleParticleType type = (SimpleParticleType) ((RegistryObject<?>) field.get(null)).get();
				ParticleProvider<SimpleParticleType> provider = (ParticleProvider<SimpleParticleType>) ParticleEngine.PROVIDERS.get(type);
				assertNotNull(provider, field.getName());
				// The numeric arguments are fixed; the test only requires a non-null particle from
				// each provider in the client's level.
				assertNotNull(provider.m_6966_(type, host.client.f_91073_, 0.5, 65, 0.5, 0, 0.1, 0), field.getName());
				types++;
			}
		assertEquals(16, types);
	}
}
