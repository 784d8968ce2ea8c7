package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.entity.SkitterEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

// Inferred from CreracesModEntityRenderers (SkitterRenderer::new for SKITTER). The texture is named, not shipped.
// No model in CreracesModModels names this mob, so it takes the plain vanilla-shaped HumanoidModel.
public class SkitterRenderer extends HumanoidMobRenderer<SkitterEntity, HumanoidModel<SkitterEntity>> {
	/**
	 * The 0.5 is the shadow radius. The vanilla humanoid layer fixes the UV layout that the
	 * texture must follow.
	 */
	public SkitterRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	/**
	 * This is called while rendering. The path must stay lowercase, or ResourceLocation throws on
	 * it.
	 */
	@Override
	public ResourceLocation m_5478_(SkitterEntity entity) {
		return new ResourceLocation("creraces:textures/entities/skitter.png");
	}
}
