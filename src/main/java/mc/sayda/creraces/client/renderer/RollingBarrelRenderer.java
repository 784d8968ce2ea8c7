package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.rolling_barrel2;
import mc.sayda.creraces.entity.RollingBarrelEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

// Inferred from CreracesModEntityRenderers (RollingBarrelRenderer::new for ROLLING_BARREL). The texture is named, not shipped.
// Its model is rolling_barrel2 of CreracesModModels, by name.
public class RollingBarrelRenderer extends MobRenderer<RollingBarrelEntity, rolling_barrel2<RollingBarrelEntity>> {
	/**
	 * The model class name is lowercase and stands as it is. Its layer comes from that class. The
	 * shadow radius is 0.5.
	 */
	public RollingBarrelRenderer(EntityRendererProvider.Context context) {
		super(context, new rolling_barrel2<>(context.m_174023_(rolling_barrel2.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The path must stay lowercase, or ResourceLocation throws when the renderer asks for it.
	 */
	@Override
	public ResourceLocation m_5478_(RollingBarrelEntity entity) {
		return new ResourceLocation("creraces:textures/entities/rolling_barrel.png");
	}
}
