package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.ModelTrollPillar2;
import mc.sayda.creraces.entity.TrollPillarEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

// Inferred from CreracesModEntityRenderers (TrollPillarRenderer::new for TROLL_PILLAR). The texture is named, not shipped.
// Its model is ModelTrollPillar2 of CreracesModModels, by name.
public class TrollPillarRenderer extends MobRenderer<TrollPillarEntity, ModelTrollPillar2<TrollPillarEntity>> {
	/**
	 * The layer is taken from ModelTrollPillar2. The 0.5 is the shadow radius, the same as for the
	 * other mobs here.
	 */
	public TrollPillarRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelTrollPillar2<>(context.m_174023_(ModelTrollPillar2.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The path must stay lowercase, or ResourceLocation throws on it.
	 */
	@Override
	public ResourceLocation m_5478_(TrollPillarEntity entity) {
		return new ResourceLocation("creraces:textures/entities/troll_pillar.png");
	}
}
