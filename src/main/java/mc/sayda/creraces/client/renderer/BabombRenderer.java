package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelbabomb2;
import mc.sayda.creraces.entity.BabombEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

// Inferred from CreracesModEntityRenderers (BabombRenderer::new for BABOMB). The texture is named, not shipped.
// Its model is Modelbabomb2 of CreracesModModels, by name.
public class BabombRenderer extends MobRenderer<BabombEntity, Modelbabomb2<BabombEntity>> {
	public BabombRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius. The model is built from the layer that
		// Modelbabomb2.LAYER_LOCATION names.
		super(context, new Modelbabomb2<>(context.m_174023_(Modelbabomb2.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(BabombEntity entity) {
		// This path is fixed, so every BabombEntity renders with the same texture.
		return new ResourceLocation("creraces:textures/entities/babomb.png");
	}
}
