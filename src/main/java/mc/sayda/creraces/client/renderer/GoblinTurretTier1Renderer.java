package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.ModelGoblinTurretTier1_2;
import mc.sayda.creraces.entity.GoblinTurretTier1Entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

// Inferred from CreracesModEntityRenderers (GoblinTurretTier1Renderer::new for GOBLIN_TURRET_TIER_1). The texture is named, not shipped.
// Its model is ModelGoblinTurretTier1_2 of CreracesModModels, by name.
public class GoblinTurretTier1Renderer extends MobRenderer<GoblinTurretTier1Entity, ModelGoblinTurretTier1_2<GoblinTurretTier1Entity>> {
	/**
	 * ModelGoblinTurretTier1_2 also draws the evil variant, so editing that model changes both
	 * turrets. The shadow radius is 0.5.
	 */
	public GoblinTurretTier1Renderer(EntityRendererProvider.Context context) {
		super(context, new ModelGoblinTurretTier1_2<>(context.m_174023_(ModelGoblinTurretTier1_2.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The path must stay lowercase, or ResourceLocation throws when the renderer asks for it.
	 */
	@Override
	public ResourceLocation m_5478_(GoblinTurretTier1Entity entity) {
		return new ResourceLocation("creraces:textures/entities/goblin_turret_tier_1.png");
	}
}
