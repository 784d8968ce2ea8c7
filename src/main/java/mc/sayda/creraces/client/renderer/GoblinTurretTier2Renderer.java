package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.ModelGoblinTurretTier2_2;
import mc.sayda.creraces.entity.GoblinTurretTier2Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

// Inferred from CreracesModEntityRenderers (GoblinTurretTier2Renderer::new for GOBLIN_TURRET_TIER_2). The texture is named, not shipped.
// Its model is ModelGoblinTurretTier2_2 of CreracesModModels, by name.
public class GoblinTurretTier2Renderer extends MobRenderer<GoblinTurretTier2Entity, ModelGoblinTurretTier2_2<GoblinTurretTier2Entity>> {
	/**
	 * The tier 2 turret has its own model layer, separate from tier 1. The shadow radius is 0.5.
	 */
	public GoblinTurretTier2Renderer(EntityRendererProvider.Context context) {
		super(context, new ModelGoblinTurretTier2_2<>(context.m_174023_(ModelGoblinTurretTier2_2.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The path must stay lowercase, or ResourceLocation throws when the renderer asks for it.
	 */
	@Override
	public ResourceLocation m_5478_(GoblinTurretTier2Entity entity) {
		return new ResourceLocation("creraces:textures/entities/goblin_turret_tier_2.png");
	}
}
