package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelaery2;
import mc.sayda.creraces.entity.AeryEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

// Inferred from CreracesModEntityRenderers (AeryRenderer::new for AERY). The texture is named, not shipped.
// Its model is Modelaery2 of CreracesModModels, by name.
public class AeryRenderer extends MobRenderer<AeryEntity, Modelaery2<AeryEntity>> {
	public AeryRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius. The model is built from the layer that
		// Modelaery2.LAYER_LOCATION names.
		super(context, new Modelaery2<>(context.m_174023_(Modelaery2.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(AeryEntity entity) {
		// One fixed path for every AeryEntity, so all of them share a single texture.
		return new ResourceLocation("creraces:textures/entities/aery.png");
	}
}
