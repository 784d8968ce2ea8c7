package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import host.HostLauncher;
import mc.sayda.creraces.client.model.Modelratkin2;
import mc.sayda.creraces.init.CreracesModEntities;
import mc.sayda.creraces.init.CreracesModParticleTypes;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.registries.RegistryObject;

/** After loading, the client can draw every entity type and particle type of the mod, as the host reads its registries. */
class ClientRegistrationTest {
	@Test
	void everyEntityTypeHasARendererWhoseModelLayerBakes() throws Exception {
		HostLauncher.start();
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(new EntityRenderDispatcher(), null, null, null, null, new EntityModelSet(), null);
		int types = 0;
		for (Field field : CreracesModEntities.class.getFields())
			if (field.getType() == RegistryObject.class) {
				EntityRendererProvider<?> provider = EntityRenderers.PROVIDERS.get((EntityType<?>) ((RegistryObject<?>) field.get(null)).get());
				assertNotNull(provider, field.getName());
				assertNotNull(provider.m_174009_(context), field.getName());
				types++;
			}
		assertEquals(41, types);
	}

	@Test
	void everyModelLayerHasADefinitionThatBuildsTheModel() throws Exception {
		HostLauncher.start();
		String[] files = new File(getClass().getClassLoader().getResource("mc/sayda/creraces/client/model").toURI()).list();
		for (String file : files) {
			Class<?> model = Class.forName("mc.sayda.creraces.client.model." + file.replace(".class", ""));
			ModelLayerLocation layer = (ModelLayerLocation) model.getField("LAYER_LOCATION").get(null);
			assertNotNull(ForgeHooksClient.layerDefinitions.get(layer), model.getSimpleName());
			model.getConstructor(ModelPart.class).newInstance(new EntityModelSet().m_171103_(layer));
		}
		assertEquals(20, files.length);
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
				assertNotNull(provider.m_6966_(type, host.client.f_91073_, 0.5, 65, 0.5, 0, 0.1, 0), field.getName());
				types++;
			}
		assertEquals(16, types);
	}

	@Test
	void loadingReportsATypeLeftWithoutRendererLayerOrProvider() {
		HostLauncher.start();
		assertEquals("", report());
		EntityType<?> ghoul = CreracesModEntities.GHOUL.get();
		SimpleParticleType leaf = CreracesModParticleTypes.LEAF_VFX.get();
		EntityRendererProvider<?> renderer = EntityRenderers.PROVIDERS.remove(ghoul);
		ParticleProvider<?> provider = ParticleEngine.PROVIDERS.remove(leaf);
		Supplier<LayerDefinition> ratkin = ForgeHooksClient.layerDefinitions.remove(Modelratkin2.LAYER_LOCATION);
		try {
			assertEquals("[missing] renderer for creraces:ghoul\n[missing] layer for creraces:ratkin: No model for layer creraces:modelratkin2#main\n"
					+ "[missing] particle provider for creraces:leaf_vfx\n", report());
		} finally {
			EntityRenderers.PROVIDERS.put(ghoul, renderer);
			ParticleEngine.PROVIDERS.put(leaf, provider);
			ForgeHooksClient.layerDefinitions.put(Modelratkin2.LAYER_LOCATION, ratkin);
		}
	}

	private static String report() {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream before = HostLauncher.out;
		HostLauncher.out = new PrintStream(printed, true);
		try {
			HostLauncher.reportMissingClientParts();
		} finally {
			HostLauncher.out = before;
		}
		return printed.toString().replace(System.lineSeparator(), "\n");
	}
}
