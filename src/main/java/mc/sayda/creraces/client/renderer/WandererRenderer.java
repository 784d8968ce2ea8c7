package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelzombie2;
import mc.sayda.creraces.entity.WandererEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

// Inferred from CreracesModEntityRenderers (WandererRenderer::new for WANDERER). The texture is named, not shipped.
// Its model is Modelzombie2 of CreracesModModels, by name (zombie-sized: 0.6 x 1.8).
public class WandererRenderer extends MobRenderer<WandererEntity, Modelzombie2<WandererEntity>> {
	/**
	 * This shares Modelzombie2 with GhoulRenderer, so only this texture path tells the two mobs
	 * apart.
	 */
	public WandererRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelzombie2<>(context.m_174023_(Modelzombie2.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The path must stay lowercase, or ResourceLocation throws when the renderer asks for it.
	 */
	@Override
	public ResourceLocation m_5478_(WandererEntity entity) {
		return new ResourceLocation("creraces:textures/entities/wanderer.png");
	}
}
