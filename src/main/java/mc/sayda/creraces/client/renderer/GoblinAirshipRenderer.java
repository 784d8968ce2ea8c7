package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelgoblin_aircraft2;
import mc.sayda.creraces.entity.GoblinAirshipEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

// Inferred from CreracesModEntityRenderers (GoblinAirshipRenderer::new for GOBLIN_AIRSHIP). The texture is named, not shipped.
// Its model is Modelgoblin_aircraft2 of CreracesModModels, by name.
public class GoblinAirshipRenderer extends MobRenderer<GoblinAirshipEntity, Modelgoblin_aircraft2<GoblinAirshipEntity>> {
	/**
	 * The layer is taken from Modelgoblin_aircraft2. The 0.5 is the shadow radius, the same as for
	 * every other mob here.
	 */
	public GoblinAirshipRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelgoblin_aircraft2<>(context.m_174023_(Modelgoblin_aircraft2.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The path must stay lowercase, because ResourceLocation rejects other characters with an
	 * exception.
	 */
	@Override
	public ResourceLocation m_5478_(GoblinAirshipEntity entity) {
		return new ResourceLocation("creraces:textures/entities/goblin_airship.png");
	}
}
