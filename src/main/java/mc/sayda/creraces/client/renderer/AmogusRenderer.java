package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelamogus2;
import mc.sayda.creraces.entity.AmogusEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

// Inferred from CreracesModEntityRenderers (AmogusRenderer::new for AMOGUS). The texture is named, not shipped.
// Its model is Modelamogus2 of CreracesModModels, by name.
public class AmogusRenderer extends MobRenderer<AmogusEntity, Modelamogus2<AmogusEntity>> {
	public AmogusRenderer(EntityRendererProvider.Context context) {
		// 0.5f is the shadow radius. The model is built from the layer that
		// Modelamogus2.LAYER_LOCATION names.
		super(context, new Modelamogus2<>(context.m_174023_(Modelamogus2.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(AmogusEntity entity) {
		// This path is the same for every AmogusEntity, so all of them share one texture.
		return new ResourceLocation("creraces:textures/entities/amogus.png");
	}
}
