package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelkitsune_fox2;
import mc.sayda.creraces.entity.KitsuneOrangeEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

// Inferred from CreracesModEntityRenderers (KitsuneOrangeRenderer::new for KITSUNE_ORANGE). The texture is named, not shipped.
// Its model is Modelkitsune_fox2 of CreracesModModels, by name.
public class KitsuneOrangeRenderer extends MobRenderer<KitsuneOrangeEntity, Modelkitsune_fox2<KitsuneOrangeEntity>> {
	/**
	 * The shared Modelkitsune_fox2 layer is used here too. The 0.5 is the shadow radius.
	 */
	public KitsuneOrangeRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelkitsune_fox2<>(context.m_174023_(Modelkitsune_fox2.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * Only this texture path separates orange from the other kitsune. It must stay lowercase.
	 */
	@Override
	public ResourceLocation m_5478_(KitsuneOrangeEntity entity) {
		return new ResourceLocation("creraces:textures/entities/kitsune_orange.png");
	}
}
