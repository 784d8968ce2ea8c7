package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelkitsune_fox2;
import mc.sayda.creraces.entity.KitsuneBlackEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

// Inferred from CreracesModEntityRenderers (KitsuneBlackRenderer::new for KITSUNE_BLACK). The texture is named, not shipped.
// Its model is Modelkitsune_fox2 of CreracesModModels, by name.
public class KitsuneBlackRenderer extends MobRenderer<KitsuneBlackEntity, Modelkitsune_fox2<KitsuneBlackEntity>> {
	/**
	 * Every kitsune renderer uses the same Modelkitsune_fox2 layer, so only the texture path tells
	 * the colours apart.
	 */
	public KitsuneBlackRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelkitsune_fox2<>(context.m_174023_(Modelkitsune_fox2.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The path must stay lowercase, or ResourceLocation throws on it.
	 */
	@Override
	public ResourceLocation m_5478_(KitsuneBlackEntity entity) {
		return new ResourceLocation("creraces:textures/entities/kitsune_black.png");
	}
}
