package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelwind_wall2;
import mc.sayda.creraces.entity.TornadoEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

// Inferred from CreracesModEntityRenderers (TornadoRenderer::new for TORNADO). The texture is named, not shipped.
// Its model is Modelwind_wall2 of CreracesModModels, by name (guess: the wind wall is the tornado's shape).
public class TornadoRenderer extends MobRenderer<TornadoEntity, Modelwind_wall2<TornadoEntity>> {
	/**
	 * The layer comes from Modelwind_wall2, so renaming the layer there needs no change here. The
	 * shadow radius is 0.5.
	 */
	public TornadoRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelwind_wall2<>(context.m_174023_(Modelwind_wall2.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The path must stay lowercase, or ResourceLocation throws when the renderer asks for it.
	 */
	@Override
	public ResourceLocation m_5478_(TornadoEntity entity) {
		return new ResourceLocation("creraces:textures/entities/tornado.png");
	}
}
