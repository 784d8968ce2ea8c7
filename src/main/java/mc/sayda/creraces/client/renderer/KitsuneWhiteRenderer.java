package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelkitsune_fox2;
import mc.sayda.creraces.entity.KitsuneWhiteEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

// Inferred from CreracesModEntityRenderers (KitsuneWhiteRenderer::new for KITSUNE_WHITE). The texture is named, not shipped.
// Its model is Modelkitsune_fox2 of CreracesModModels, by name.
public class KitsuneWhiteRenderer extends MobRenderer<KitsuneWhiteEntity, Modelkitsune_fox2<KitsuneWhiteEntity>> {
	/**
	 * This is the same Modelkitsune_fox2 layer as the other kitsune renderers. The shadow radius
	 * is 0.5.
	 */
	public KitsuneWhiteRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelkitsune_fox2<>(context.m_174023_(Modelkitsune_fox2.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The white kitsune differs only by this path, which must stay lowercase.
	 */
	@Override
	public ResourceLocation m_5478_(KitsuneWhiteEntity entity) {
		return new ResourceLocation("creraces:textures/entities/kitsune_white.png");
	}
}
