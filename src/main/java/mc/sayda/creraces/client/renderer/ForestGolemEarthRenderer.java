package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelforest_golem2;
import mc.sayda.creraces.entity.ForestGolemEarthEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

// Inferred from CreracesModEntityRenderers (ForestGolemEarthRenderer::new for FOREST_GOLEM_EARTH). The texture is named, not shipped.
// Its model is Modelforest_golem2 of CreracesModModels, by name.
public class ForestGolemEarthRenderer extends MobRenderer<ForestGolemEarthEntity, Modelforest_golem2<ForestGolemEarthEntity>> {
	/**
	 * The layer comes from the model class itself, so renaming the layer there needs no change
	 * here. The shadow radius is 0.5.
	 */
	public ForestGolemEarthRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelforest_golem2<>(context.m_174023_(Modelforest_golem2.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The path must stay lowercase, or ResourceLocation throws. The file name follows the entity's
	 * registry name.
	 */
	@Override
	public ResourceLocation m_5478_(ForestGolemEarthEntity entity) {
		return new ResourceLocation("creraces:textures/entities/forest_golem_earth.png");
	}
}
