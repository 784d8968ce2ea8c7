package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.Modelzombie2;
import mc.sayda.creraces.entity.GhoulEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

// Inferred from CreracesModEntityRenderers (GhoulRenderer::new for GHOUL). The texture is named, not shipped.
// Its model is Modelzombie2 of CreracesModModels, by name (an undead summon, zombie-sized: 0.6 x 1.8).
public class GhoulRenderer extends MobRenderer<GhoulEntity, Modelzombie2<GhoulEntity>> {
	/**
	 * Modelzombie2 is also used by WandererRenderer, so a change to that model reaches both mobs.
	 * The shadow radius is 0.5.
	 */
	public GhoulRenderer(EntityRendererProvider.Context context) {
		super(context, new Modelzombie2<>(context.m_174023_(Modelzombie2.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The path must stay lowercase, or ResourceLocation throws when this is asked for.
	 */
	@Override
	public ResourceLocation m_5478_(GhoulEntity entity) {
		return new ResourceLocation("creraces:textures/entities/ghoul.png");
	}
}
