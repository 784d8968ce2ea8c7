package mc.sayda.creraces.client.renderer;

import mc.sayda.creraces.client.model.ModelGoblinTurretTier1_2;
import mc.sayda.creraces.entity.GoblinTurretTier1EvilEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

// Inferred from CreracesModEntityRenderers (GoblinTurretTier1EvilRenderer::new for GOBLIN_TURRET_TIER_1_EVIL). The texture is named, not shipped.
// Its model is ModelGoblinTurretTier1_2 of CreracesModModels, by name.
public class GoblinTurretTier1EvilRenderer extends MobRenderer<GoblinTurretTier1EvilEntity, ModelGoblinTurretTier1_2<GoblinTurretTier1EvilEntity>> {
	/**
	 * This shares ModelGoblinTurretTier1_2 with GoblinTurretTier1Renderer. Only the texture path
	 * tells the evil turret apart. The shadow radius is 0.5.
	 */
	public GoblinTurretTier1EvilRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelGoblinTurretTier1_2<>(context.m_174023_(ModelGoblinTurretTier1_2.LAYER_LOCATION)), 0.5f);
	}

	/**
	 * The path must stay lowercase, or ResourceLocation throws on it.
	 */
	@Override
	public ResourceLocation m_5478_(GoblinTurretTier1EvilEntity entity) {
		return new ResourceLocation("creraces:textures/entities/goblin_turret_tier_1_evil.png");
	}
}
