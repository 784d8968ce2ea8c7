package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelpoison_emitter2;
import mc.sayda.creraces.entity.PoisonEmitterEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

// Inferred from CreracesModEntityRenderers (PoisonEmitterRenderer::new for POISON_EMITTER). The texture is named, not shipped.
// Its model is Modelpoison_emitter2 of CreracesModModels, by name.
public class PoisonEmitterRenderer extends MobRenderer<PoisonEmitterEntity, Modelpoison_emitter2<PoisonEmitterEntity>> {
	/**
	 * The layer is read from Modelpoison_emitter2, so renaming the layer there needs no change
	 * here. The shadow radius is 0.5.
	 */
	public PoisonEmitterRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelpoison_emitter2<>(context.m_174023_(Modelpoison_emitter2.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The path must stay lowercase, or ResourceLocation throws when the renderer asks for it.
	 */
	@Override
	public ResourceLocation m_5478_(PoisonEmitterEntity entity) {
		return new ResourceLocation("creraces:textures/entities/poison_emitter.png");
	}
}
