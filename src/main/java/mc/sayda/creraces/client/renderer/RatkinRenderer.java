package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelratkin2;
import mc.sayda.creraces.entity.RatkinEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

// Inferred from CreracesModEntityRenderers (RatkinRenderer::new for RATKIN). The texture is named, not shipped.
// Its model is Modelratkin2 of CreracesModModels, by name.
public class RatkinRenderer extends MobRenderer<RatkinEntity, Modelratkin2<RatkinEntity>> {
	/**
	 * The layer is taken from Modelratkin2. The 0.5 is the shadow radius.
	 */
	public RatkinRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelratkin2<>(context.m_174023_(Modelratkin2.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The path must stay lowercase, or ResourceLocation throws when the renderer asks for it.
	 */
	@Override
	public ResourceLocation m_5478_(RatkinEntity entity) {
		return new ResourceLocation("creraces:textures/entities/ratkin.png");
	}
}
