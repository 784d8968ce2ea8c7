package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.entity.SpiritOrbEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

// Inferred from CreracesModEntityRenderers (SpiritOrbRenderer::new for SPIRIT_ORB). The texture is named, not shipped.
// No model in CreracesModModels names this mob, so it takes the plain vanilla-shaped HumanoidModel.
public class SpiritOrbRenderer extends HumanoidMobRenderer<SpiritOrbEntity, HumanoidModel<SpiritOrbEntity>> {
	/**
	 * The shadow radius is 0.5. The model is the vanilla humanoid layer, so the texture has to use
	 * that layout.
	 */
	public SpiritOrbRenderer(EntityRendererProvider.Context context) {
		super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
	}

	/**
	 * This is called while rendering. The path must stay lowercase, or ResourceLocation rejects it
	 * with an exception.
	 */
	@Override
	public ResourceLocation m_5478_(SpiritOrbEntity entity) {
		return new ResourceLocation("creraces:textures/entities/spirit_orb.png");
	}
}
