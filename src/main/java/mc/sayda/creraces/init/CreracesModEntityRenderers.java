/*
 * Binds each of the mod's entity types to the renderer the client uses to draw it, during Forge's
 * renderer registration event. The single handler reads each entity type from CreracesModEntities
 * through get(), so those types must already be registered, which holds because this event fires
 * after the registries are filled. Thirty types get their own renderer class. Eleven share the
 * vanilla ThrownItemRenderer, including every type whose constant ends in PROJECTILE. Nothing is
 * stored here; the event keeps the pairings.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.client.renderer.AeryRenderer;
import mc.sayda.creraces.client.renderer.AirElementalRenderer;
import mc.sayda.creraces.client.renderer.AmogusRenderer;
import mc.sayda.creraces.client.renderer.BabombRenderer;
import mc.sayda.creraces.client.renderer.BigBerthaRenderer;
import mc.sayda.creraces.client.renderer.CrawlerRenderer;
import mc.sayda.creraces.client.renderer.EarthElementalRenderer;
import mc.sayda.creraces.client.renderer.FireElementalRenderer;
import mc.sayda.creraces.client.renderer.ForestGolemEarthRenderer;
import mc.sayda.creraces.client.renderer.GhoulRenderer;
import mc.sayda.creraces.client.renderer.GoblinAirshipRenderer;
import mc.sayda.creraces.client.renderer.GoblinTurretTier1EvilRenderer;
import mc.sayda.creraces.client.renderer.GoblinTurretTier1Renderer;
import mc.sayda.creraces.client.renderer.GoblinTurretTier2Renderer;
import mc.sayda.creraces.client.renderer.KitsuneBlackRenderer;
import mc.sayda.creraces.client.renderer.KitsuneBlueRenderer;
import mc.sayda.creraces.client.renderer.KitsuneGoldenRenderer;
import mc.sayda.creraces.client.renderer.KitsuneOrangeRenderer;
import mc.sayda.creraces.client.renderer.KitsunePurpleRenderer;
import mc.sayda.creraces.client.renderer.KitsuneRedRenderer;
import mc.sayda.creraces.client.renderer.KitsuneWhiteRenderer;
import mc.sayda.creraces.client.renderer.PoisonEmitterRenderer;
import mc.sayda.creraces.client.renderer.RatkinRenderer;
import mc.sayda.creraces.client.renderer.RollingBarrelRenderer;
import mc.sayda.creraces.client.renderer.SkitterRenderer;
import mc.sayda.creraces.client.renderer.SpiritOrbRenderer;
import mc.sayda.creraces.client.renderer.TornadoRenderer;
import mc.sayda.creraces.client.renderer.TrollPillarRenderer;
import mc.sayda.creraces.client.renderer.WandererRenderer;
import mc.sayda.creraces.client.renderer.WaterElementalRenderer;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this subscriber from being registered on a dedicated server, where the client
 * renderer classes it imports do not exist. Bus.MOD is needed because RegisterRenderers is posted
 * on the mod event bus, not the Forge game bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CreracesModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// Each call passes a constructor reference as the renderer provider, so no renderer is
		// built here; the client calls the provider later with its renderer context. No call reads
		// another's result, so their order carries no meaning. A new entity type needs its own
		// line here to be drawn.
		event.registerEntityRenderer(CreracesModEntities.GHOUL.get(), GhoulRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.CRAWLER.get(), CrawlerRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.WANDERER.get(), WandererRenderer::new);
		// ThrownItemRenderer draws the entity as a flat, camera-facing image of the item the
		// entity supplies, so its look comes from that item rather than from a model.
		event.registerEntityRenderer(CreracesModEntities.WANDERER_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.SKITTER.get(), SkitterRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.BERTHA.get(), BigBerthaRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.FIRE_ELEMENTAL.get(), FireElementalRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.FIRE_ELEMENTAL_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.WATER_ELEMENTAL.get(), WaterElementalRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.EARTH_ELEMENTAL.get(), EarthElementalRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.AIR_ELEMENTAL.get(), AirElementalRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.AERY.get(), AeryRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.TROLL_PILLAR.get(), TrollPillarRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.FOREST_GOLEM_EARTH.get(), ForestGolemEarthRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.ROLLING_BARREL.get(), RollingBarrelRenderer::new);
		// Each kitsune colour is its own entity type with its own renderer class. Adding a colour
		// therefore means a new entity type, a new renderer class and a new line here.
		event.registerEntityRenderer(CreracesModEntities.KITSUNE_RED.get(), KitsuneRedRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.KITSUNE_ORANGE.get(), KitsuneOrangeRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.KITSUNE_GOLDEN.get(), KitsuneGoldenRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.KITSUNE_BLUE.get(), KitsuneBlueRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.KITSUNE_PURPLE.get(), KitsunePurpleRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.KITSUNE_BLACK.get(), KitsuneBlackRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.KITSUNE_WHITE.get(), KitsuneWhiteRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.GOBLIN_AIRSHIP.get(), GoblinAirshipRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.SPIRIT_ORB.get(), SpiritOrbRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.BABOMB.get(), BabombRenderer::new);
		// These five types, and HARPY_FEATHER below, are not named as projectiles, yet they also
		// use ThrownItemRenderer and are drawn from their items.
		event.registerEntityRenderer(CreracesModEntities.SPECTRAL_SKYFALL.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.MARE_ATTACH.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.DEATH_RAY.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.CAPTURE_NET.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.BLINDING_DART.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.AMOGUS.get(), AmogusRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.HARPY_FEATHER.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.RATKIN.get(), RatkinRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.TORNADO.get(), TornadoRenderer::new);
		// Each goblin turret tier is paired with its own projectile type. The turret gets a
		// dedicated renderer and its projectile is drawn through ThrownItemRenderer, so a new tier
		// needs both lines.
		event.registerEntityRenderer(CreracesModEntities.GOBLIN_TURRET_TIER_1_EVIL.get(), GoblinTurretTier1EvilRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.GOBLIN_TURRET_TIER_1_EVIL_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.GOBLIN_TURRET_TIER_1.get(), GoblinTurretTier1Renderer::new);
		event.registerEntityRenderer(CreracesModEntities.GOBLIN_TURRET_TIER_1_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.GOBLIN_TURRET_TIER_2.get(), GoblinTurretTier2Renderer::new);
		event.registerEntityRenderer(CreracesModEntities.GOBLIN_TURRET_TIER_2_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(CreracesModEntities.POISON_EMITTER.get(), PoisonEmitterRenderer::new);
	}
}
