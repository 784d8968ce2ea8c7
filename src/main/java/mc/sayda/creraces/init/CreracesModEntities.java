/*
 * Declares every entity type of the creraces namespace through a Forge deferred register, then
 * hooks two mod-bus lifecycle events that finish setting those types up. Each static field builds
 * its EntityType.Builder while the class initializes, but the register helper hands the registry a
 * supplier, so the finished type only exists once the entity-type registry event runs and the
 * field's get() resolves. During common setup, init() queues the static init() of each
 * non-projectile entity class onto the main thread, and registerAttributes() supplies attribute
 * sets for the same thirty types. The eleven entries whose registry names start with "projectile_"
 * take part in neither event.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.entity.AeryEntity;
import mc.sayda.creraces.entity.AirElementalEntity;
import mc.sayda.creraces.entity.AmogusEntity;
import mc.sayda.creraces.entity.BabombEntity;
import mc.sayda.creraces.entity.BigBerthaEntity;
import mc.sayda.creraces.entity.BlindingDartEntity;
import mc.sayda.creraces.entity.CaptureNetEntity;
import mc.sayda.creraces.entity.CrawlerEntity;
import mc.sayda.creraces.entity.DeathRayEntity;
import mc.sayda.creraces.entity.EarthElementalEntity;
import mc.sayda.creraces.entity.FireElementalEntity;
import mc.sayda.creraces.entity.FireElementalEntityProjectile;
import mc.sayda.creraces.entity.ForestGolemEarthEntity;
import mc.sayda.creraces.entity.GhoulEntity;
import mc.sayda.creraces.entity.GoblinAirshipEntity;
import mc.sayda.creraces.entity.GoblinTurretTier1Entity;
import mc.sayda.creraces.entity.GoblinTurretTier1EntityProjectile;
import mc.sayda.creraces.entity.GoblinTurretTier1EvilEntity;
import mc.sayda.creraces.entity.GoblinTurretTier1EvilEntityProjectile;
import mc.sayda.creraces.entity.GoblinTurretTier2Entity;
import mc.sayda.creraces.entity.GoblinTurretTier2EntityProjectile;
import mc.sayda.creraces.entity.HarpyFeatherEntity;
import mc.sayda.creraces.entity.KitsuneBlackEntity;
import mc.sayda.creraces.entity.KitsuneBlueEntity;
import mc.sayda.creraces.entity.KitsuneGoldenEntity;
import mc.sayda.creraces.entity.KitsuneOrangeEntity;
import mc.sayda.creraces.entity.KitsunePurpleEntity;
import mc.sayda.creraces.entity.KitsuneRedEntity;
import mc.sayda.creraces.entity.KitsuneWhiteEntity;
import mc.sayda.creraces.entity.MareAttachEntity;
import mc.sayda.creraces.entity.PoisonEmitterEntity;
import mc.sayda.creraces.entity.RatkinEntity;
import mc.sayda.creraces.entity.RollingBarrelEntity;
import mc.sayda.creraces.entity.SkitterEntity;
import mc.sayda.creraces.entity.SpectralSkyfallEntity;
import mc.sayda.creraces.entity.SpiritOrbEntity;
import mc.sayda.creraces.entity.TornadoEntity;
import mc.sayda.creraces.entity.TrollPillarEntity;
import mc.sayda.creraces.entity.WandererEntity;
import mc.sayda.creraces.entity.WandererEntityProjectile;
import mc.sayda.creraces.entity.WaterElementalEntity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreracesModEntities {
	/**
	 * Java initializes static fields top to bottom, and every field below calls register(), which
	 * reads REGISTRY; moving this declaration under any of them would leave it null at that call
	 * and fail class initialization with a NullPointerException. The "creraces" string is the
	 * namespace of every name below, so "ghoul" becomes creraces:ghoul. Entries resolve only after
	 * this register is attached to the mod event bus and the entity-type registry event has fired.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"creraces");
	/**
	 * Mob entries follow this template: MONSTER category, velocity updates on, tracking range 64,
	 * update interval 3, and a client factory so the client can build the entity from Forge's
	 * spawn packet through a constructor overload of the same class. The builder object is created
	 * now, during class initialization, while the step that turns it into an EntityType is
	 * deferred by register().
	 */
	public static final RegistryObject<EntityType<GhoulEntity>> GHOUL = register("ghoul",
			EntityType.Builder.<GhoulEntity>m_20704_(GhoulEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(GhoulEntity::new).m_20699_(0.6f, 1.8f));
	/**
	 * The float pair passed to m_20699_ is set per entry (here 1.4 and 0.9, against 0.6 and 1.8
	 * for GHOUL), so an entry copied as a template needs those arguments revisited.
	 */
	public static final RegistryObject<EntityType<CrawlerEntity>> CRAWLER = register("crawler",
			EntityType.Builder.<CrawlerEntity>m_20704_(CrawlerEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(CrawlerEntity::new).m_20699_(1.4f, 0.9f));
					public static final RegistryObject<EntityType<WandererEntity>> WANDERER = register("wanderer",
					EntityType.Builder.<WandererEntity>m_20704_(WandererEntity::new, MobCategory.MONSTER)
							.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
							.setCustomClientFactory(WandererEntity::new).m_20699_(0.6f, 1.8f));
					/**
					 * Projectile entries differ from mobs in two ways: MISC category, and update
					 * interval 1 instead of 3, so tracked-entity updates go out every tick, 20 per
					 * second, rather than about 6.7 per second (20 / 3). They have no
					 * createAttributes line in registerAttributes() and no init() line in init().
					 */
					public static final RegistryObject<EntityType<WandererEntityProjectile>> WANDERER_PROJECTILE = register("projectile_wanderer",
							EntityType.Builder.<WandererEntityProjectile>m_20704_(WandererEntityProjectile::new, MobCategory.MISC)
									.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
									.setCustomClientFactory(WandererEntityProjectile::new).m_20699_(0.5f, 0.5f));
									public static final RegistryObject<EntityType<SkitterEntity>> SKITTER = register("skitter",
					EntityType.Builder.<SkitterEntity>m_20704_(SkitterEntity::new, MobCategory.MONSTER)
							.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
							.setCustomClientFactory(SkitterEntity::new).m_20699_(0.4f, 0.3f));
				/**
				 * m_20719_ is chained here and on fourteen other entries (FIRE_ELEMENTAL,
				 * EARTH_ELEMENTAL, AERY, TROLL_PILLAR, ROLLING_BARREL, the seven kitsune types,
				 * AMOGUS and TORNADO) but not on the rest, so whether it appears is a per-type
				 * choice to keep when copying an entry.
				 */
				public static final RegistryObject<EntityType<BigBerthaEntity>> BERTHA = register("bertha",
						EntityType.Builder.<BigBerthaEntity>m_20704_(BigBerthaEntity::new, MobCategory.MONSTER)
								.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
								.setCustomClientFactory(BigBerthaEntity::new).m_20719_().m_20699_(1.8f, 2.4f));
							public static final RegistryObject<EntityType<FireElementalEntity>> FIRE_ELEMENTAL = register("fire_elemental",
								EntityType.Builder.<FireElementalEntity>m_20704_(FireElementalEntity::new, MobCategory.MONSTER)
										.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
										.setCustomClientFactory(FireElementalEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
									/**
									 * Paired with FIRE_ELEMENTAL above under its own name,
									 * creraces:projectile_fire_elemental; DeferredRegister rejects
									 * a second registration of the same name, so each projectile
									 * needs a distinct one even when it belongs to an existing
									 * mob.
									 */
									public static final RegistryObject<EntityType<FireElementalEntityProjectile>> FIRE_ELEMENTAL_PROJECTILE = register("projectile_fire_elemental",
									EntityType.Builder.<FireElementalEntityProjectile>m_20704_(FireElementalEntityProjectile::new, MobCategory.MISC)
											.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
											.setCustomClientFactory(FireElementalEntityProjectile::new).m_20699_(0.5f, 0.5f));
										public static final RegistryObject<EntityType<WaterElementalEntity>> WATER_ELEMENTAL = register("water_elemental",
										EntityType.Builder.<WaterElementalEntity>m_20704_(WaterElementalEntity::new, MobCategory.MONSTER)
										.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
										.setCustomClientFactory(WaterElementalEntity::new).m_20699_(0.6f, 1.8f));
	                                public static final RegistryObject<EntityType<EarthElementalEntity>> EARTH_ELEMENTAL = register("earth_elemental",
									EntityType.Builder.<EarthElementalEntity>m_20704_(EarthElementalEntity::new, MobCategory.MONSTER)
										.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
										.setCustomClientFactory(EarthElementalEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
									public static final RegistryObject<EntityType<AirElementalEntity>> AIR_ELEMENTAL = register("air_elemental",
									EntityType.Builder.<AirElementalEntity>m_20704_(AirElementalEntity::new, MobCategory.MONSTER)
									.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
									.setCustomClientFactory(AirElementalEntity::new).m_20699_(0.6f, 1.8f));
								public static final RegistryObject<EntityType<AeryEntity>> AERY = register("aery",
									EntityType.Builder.<AeryEntity>m_20704_(AeryEntity::new, MobCategory.MONSTER)
									.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
										.setCustomClientFactory(AeryEntity::new).m_20719_().m_20699_(0.5f, 0.8f));
								/**
								 * TROLL_PILLAR is the only MISC entry that still appears in both
								 * init() and registerAttributes(); its class provides
								 * createAttributes like the mobs, so the category alone does not
								 * tell which entries need attributes.
								 */
								public static final RegistryObject<EntityType<TrollPillarEntity>> TROLL_PILLAR = register("troll_pillar",
									EntityType.Builder.<TrollPillarEntity>m_20704_(TrollPillarEntity::new, MobCategory.MISC)
									.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
										.setCustomClientFactory(TrollPillarEntity::new).m_20719_().m_20699_(0.8f, 1.8f));
											/**
											 * The only entry with tracking range 32; every other
											 * entry uses 64, so clients track this type over half
											 * the range the rest get.
											 */
											public static final RegistryObject<EntityType<ForestGolemEarthEntity>> FOREST_GOLEM_EARTH = register("forest_golem_earth",
												EntityType.Builder.<ForestGolemEarthEntity>m_20704_(ForestGolemEarthEntity::new, MobCategory.MONSTER)
												.setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(3)
												.setCustomClientFactory(ForestGolemEarthEntity::new).m_20699_(0.6f, 1.8f));
											public static final RegistryObject<EntityType<RollingBarrelEntity>> ROLLING_BARREL = register("rolling_barrel", 
												EntityType.Builder.<RollingBarrelEntity>m_20704_(RollingBarrelEntity::new, MobCategory.MONSTER)
												.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
												.setCustomClientFactory(RollingBarrelEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
												/**
												 * The seven kitsune entries are configured
												 * identically apart from their entity class and
												 * name: MONSTER, interval 3, m_20719_, and the pair
												 * 0.8 and 0.2. Another colour would need a field
												 * here plus matching lines in init() and
												 * registerAttributes().
												 */
												public static final RegistryObject<EntityType<KitsuneRedEntity>> KITSUNE_RED = register("kitsune_red",
												EntityType.Builder.<KitsuneRedEntity>m_20704_(KitsuneRedEntity::new, MobCategory.MONSTER)
												.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
												.setCustomClientFactory(KitsuneRedEntity::new).m_20719_().m_20699_(0.8f, 0.2f));
												public static final RegistryObject<EntityType<KitsuneOrangeEntity>> KITSUNE_ORANGE = register("kitsune_orange",
												EntityType.Builder.<KitsuneOrangeEntity>m_20704_(KitsuneOrangeEntity::new, MobCategory.MONSTER)
												.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
												.setCustomClientFactory(KitsuneOrangeEntity::new).m_20719_().m_20699_(0.8f, 0.2f));
												public static final RegistryObject<EntityType<KitsuneGoldenEntity>> KITSUNE_GOLDEN = register("kitsune_golden",
												EntityType.Builder.<KitsuneGoldenEntity>m_20704_(KitsuneGoldenEntity::new, MobCategory.MONSTER)
												.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
												.setCustomClientFactory(KitsuneGoldenEntity::new).m_20719_().m_20699_(0.8f, 0.2f));
											    public static final RegistryObject<EntityType<KitsuneBlueEntity>> KITSUNE_BLUE = register("kitsune_blue",
												EntityType.Builder.<KitsuneBlueEntity>m_20704_(KitsuneBlueEntity::new, MobCategory.MONSTER)
												.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
												.setCustomClientFactory(KitsuneBlueEntity::new).m_20719_().m_20699_(0.8f, 0.2f));
												public static final RegistryObject<EntityType<KitsunePurpleEntity>> KITSUNE_PURPLE = register("kitsune_purple",
												EntityType.Builder.<KitsunePurpleEntity>m_20704_(KitsunePurpleEntity::new, MobCategory.MONSTER)
												.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
												.setCustomClientFactory(KitsunePurpleEntity::new).m_20719_().m_20699_(0.8f, 0.2f));
												public static final RegistryObject<EntityType<KitsuneBlackEntity>> KITSUNE_BLACK = register("kitsune_black",
												EntityType.Builder.<KitsuneBlackEntity>m_20704_(KitsuneBlackEntity::new, MobCategory.MONSTER)
												.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
												.setCustomClientFactory(KitsuneBlackEntity::new).m_20719_().m_20699_(0.8f, 0.2f));
												public static final RegistryObject<EntityType<KitsuneWhiteEntity>> KITSUNE_WHITE = register("kitsune_white",
												EntityType.Builder.<KitsuneWhiteEntity>m_20704_(KitsuneWhiteEntity::new, MobCategory.MONSTER)
												.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
												.setCustomClientFactory(KitsuneWhiteEntity::new).m_20719_().m_20699_(0.8f, 0.2f));
												public static final RegistryObject<EntityType<GoblinAirshipEntity>> GOBLIN_AIRSHIP = register("goblin_airship",
												EntityType.Builder.<GoblinAirshipEntity>m_20704_(GoblinAirshipEntity::new, MobCategory.MONSTER)
												.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
												.setCustomClientFactory(GoblinAirshipEntity::new).m_20699_(1.2f, 0.8f));
												public static final RegistryObject<EntityType<SpiritOrbEntity>> SPIRIT_ORB = register("spirit_orb",
												EntityType.Builder.<SpiritOrbEntity>m_20704_(SpiritOrbEntity::new, MobCategory.MONSTER)
												.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
												.setCustomClientFactory(SpiritOrbEntity::new).m_20699_(1f, 1f));
												public static final RegistryObject<EntityType<BabombEntity>> BABOMB = register("babomb",
												EntityType.Builder.<BabombEntity>m_20704_(BabombEntity::new, MobCategory.MONSTER)
												.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
												.setCustomClientFactory(BabombEntity::new).m_20699_(0.6f, 0.6f));	
												/**
												 * From here the projectile entries call
												 * setCustomClientFactory before the other Forge
												 * setters; each of those setters stores its own
												 * builder property and returns the builder, so this
												 * ordering gives the same result as the mob entries'
												 * ordering.
												 */
												public static final RegistryObject<EntityType<SpectralSkyfallEntity>> SPECTRAL_SKYFALL = register("projectile_spectral_skyfall",
												EntityType.Builder.<SpectralSkyfallEntity>m_20704_(SpectralSkyfallEntity::new, MobCategory.MISC)
														.setCustomClientFactory(SpectralSkyfallEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
														.setUpdateInterval(1)
														.m_20699_(0.5f, 0.5f));
												public static final RegistryObject<EntityType<MareAttachEntity>> MARE_ATTACH = register("projectile_mare_attach",
												EntityType.Builder.<MareAttachEntity>m_20704_(MareAttachEntity::new, MobCategory.MISC)
														.setCustomClientFactory(MareAttachEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
														.setUpdateInterval(1)
														.m_20699_(0.5f, 0.5f));
													public static final RegistryObject<EntityType<DeathRayEntity>> DEATH_RAY = register("projectile_death_ray",
													EntityType.Builder.<DeathRayEntity>m_20704_(DeathRayEntity::new, MobCategory.MISC)
														.setCustomClientFactory(DeathRayEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
														.setUpdateInterval(1)
														.m_20699_(0.5f, 0.5f));
														public static final RegistryObject<EntityType<CaptureNetEntity>> CAPTURE_NET = register("projectile_capture_net",
														EntityType.Builder.<CaptureNetEntity>m_20704_(CaptureNetEntity::new, MobCategory.MISC)
														.setCustomClientFactory(CaptureNetEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
														.setUpdateInterval(1)
														.m_20699_(0.5f, 0.5f));
													public static final RegistryObject<EntityType<BlindingDartEntity>> BLINDING_DART = register("projectile_blinding_dart",
													EntityType.Builder.<BlindingDartEntity>m_20704_(BlindingDartEntity::new, MobCategory.MISC)
													.setCustomClientFactory(BlindingDartEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
													.setUpdateInterval(1)
													.m_20699_(0.5f, 0.5f)); 
												/**
												 * AMOGUS is a mob entry placed among the projectile
												 * entries; it still follows the mob template and is
												 * listed in both init() and registerAttributes().
												 */
												public static final RegistryObject<EntityType<AmogusEntity>> AMOGUS = register("amogus",
												EntityType.Builder.<AmogusEntity>m_20704_(AmogusEntity::new, MobCategory.MONSTER)
												.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
												.setCustomClientFactory(AmogusEntity::new).m_20719_().m_20699_(0.6f, 1.1f));
												public static final RegistryObject<EntityType<HarpyFeatherEntity>> HARPY_FEATHER = register("projectile_harpy_feather",
													EntityType.Builder.<HarpyFeatherEntity>m_20704_(HarpyFeatherEntity::new, MobCategory.MISC)
													.setCustomClientFactory(HarpyFeatherEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
													.setUpdateInterval(1)
													.m_20699_(0.5f, 0.5f)); 
										public static final RegistryObject<EntityType<RatkinEntity>> RATKIN = register("ratkin",
										EntityType.Builder.<RatkinEntity>m_20704_(RatkinEntity::new, MobCategory.MONSTER)
												.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
												.setCustomClientFactory(RatkinEntity::new).m_20699_(0.6f, 1.2f));				
								/**
								 * TORNADO has the largest pair in the file, 2 and 4, and carries
								 * m_20719_; like the other mobs it relies on createAttributes
								 * being registered below.
								 */
								public static final RegistryObject<EntityType<TornadoEntity>> TORNADO = register("tornado",
										EntityType.Builder.<TornadoEntity>m_20704_(TornadoEntity::new, MobCategory.MONSTER)
												.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
												.setCustomClientFactory(TornadoEntity::new).m_20719_().m_20699_(2f, 4f));			
							/**
							 * Each goblin turret entry is followed by its own projectile type; the
							 * evil and plain tier 1 turrets register separate projectile types
							 * whose names differ only by the _evil suffix. The three turrets
							 * appear in init() and registerAttributes(); their three projectiles
							 * do not.
							 */
							public static final RegistryObject<EntityType<GoblinTurretTier1EvilEntity>> GOBLIN_TURRET_TIER_1_EVIL = register("goblin_turret_tier_1_evil",
							EntityType.Builder.<GoblinTurretTier1EvilEntity>m_20704_(GoblinTurretTier1EvilEntity::new, MobCategory.MONSTER)
									.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
									.setCustomClientFactory(GoblinTurretTier1EvilEntity::new).m_20699_(0.6f, 0.6f));
									public static final RegistryObject<EntityType<GoblinTurretTier1EvilEntityProjectile>> GOBLIN_TURRET_TIER_1_EVIL_PROJECTILE = register("projectile_goblin_turret_tier_1_evil",
									EntityType.Builder.<GoblinTurretTier1EvilEntityProjectile>m_20704_(GoblinTurretTier1EvilEntityProjectile::new, MobCategory.MISC)
											.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
											.setCustomClientFactory(GoblinTurretTier1EvilEntityProjectile::new).m_20699_(0.5f, 0.5f));								
							public static final RegistryObject<EntityType<GoblinTurretTier1Entity>> GOBLIN_TURRET_TIER_1 = register("goblin_turret_tier_1",
							EntityType.Builder.<GoblinTurretTier1Entity>m_20704_(GoblinTurretTier1Entity::new, MobCategory.MONSTER)
								.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
								.setCustomClientFactory(GoblinTurretTier1Entity::new).m_20699_(0.6f, 0.6f));
									public static final RegistryObject<EntityType<GoblinTurretTier1EntityProjectile>> GOBLIN_TURRET_TIER_1_PROJECTILE = register("projectile_goblin_turret_tier_1",
									EntityType.Builder.<GoblinTurretTier1EntityProjectile>m_20704_(GoblinTurretTier1EntityProjectile::new, MobCategory.MISC)
										.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
										.setCustomClientFactory(GoblinTurretTier1EntityProjectile::new).m_20699_(0.5f, 0.5f));								
									public static final RegistryObject<EntityType<GoblinTurretTier2Entity>> GOBLIN_TURRET_TIER_2 = register("goblin_turret_tier_2",
									EntityType.Builder.<GoblinTurretTier2Entity>m_20704_(GoblinTurretTier2Entity::new, MobCategory.MONSTER)
									.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
									.setCustomClientFactory(GoblinTurretTier2Entity::new).m_20699_(0.6f, 0.6f));
									public static final RegistryObject<EntityType<GoblinTurretTier2EntityProjectile>> GOBLIN_TURRET_TIER_2_PROJECTILE = register("projectile_goblin_turret_tier_2",
									EntityType.Builder.<GoblinTurretTier2EntityProjectile>m_20704_(GoblinTurretTier2EntityProjectile::new, MobCategory.MISC)
										.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
										.setCustomClientFactory(GoblinTurretTier2EntityProjectile::new).m_20699_(0.5f, 0.5f));								
									/**
									 * Last entry: a mob added to this file needs a field here, an
									 * init() line and a registerAttributes() line, while the
									 * projectile entries in this file have only the field.
									 */
									public static final RegistryObject<EntityType<PoisonEmitterEntity>> POISON_EMITTER = register("poison_emitter",
									EntityType.Builder.<PoisonEmitterEntity>m_20704_(PoisonEmitterEntity::new, MobCategory.MONSTER)
									.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
									.setCustomClientFactory(PoisonEmitterEntity::new).m_20699_(0.6f, 1f));
			

	/**
	 * Wraps DeferredRegister.register so each entry states its name once: the same string becomes
	 * the registry path and the argument to m_20712_. Two entries with one name make
	 * DeferredRegister throw while this class initializes, before any game content loads.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
			EntityType.Builder<T> entityTypeBuilder) {
		// The lambda captures the already-configured builder and runs only when the registry
		// fires; calling get() on the returned RegistryObject before then throws instead of
		// building the type.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Runs on FMLCommonSetupEvent, which comes after registration, so the entity types exist when
	 * the class init() methods execute. Common setup handlers of different mods may run in
	 * parallel on worker threads, which is why the work is queued instead of done inline.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers the runnable until the parallel phase ends and runs it on the main
		// thread, so the init() calls below do not race other mods' setup.
		event.enqueueWork(() -> {
			// The list covers the thirty entries that also receive attributes, in field order; the
			// eleven projectile types have no init() call, so a type left out here simply never
			// has its init() run.
			GhoulEntity.init();
			CrawlerEntity.init();
			WandererEntity.init();
			SkitterEntity.init();
			BigBerthaEntity.init();
			FireElementalEntity.init();
			WaterElementalEntity.init();
			EarthElementalEntity.init();
			AirElementalEntity.init();
			AeryEntity.init();
			TrollPillarEntity.init();
			ForestGolemEarthEntity.init();
			RollingBarrelEntity.init();
			KitsuneRedEntity.init();
			KitsuneOrangeEntity.init();
			KitsuneGoldenEntity.init();
			KitsuneBlueEntity.init();
			KitsunePurpleEntity.init();
			KitsuneBlackEntity.init();
			KitsuneWhiteEntity.init();
			GoblinAirshipEntity.init();
			SpiritOrbEntity.init();
			BabombEntity.init();
			AmogusEntity.init();
			RatkinEntity.init();
			TornadoEntity.init();
			GoblinTurretTier1EvilEntity.init();
			GoblinTurretTier1Entity.init();
			GoblinTurretTier2Entity.init();			
			// POISON_EMITTER is both the last mob field and the last queued call; a mob added
			// after it belongs at the end of this list as well.
			PoisonEmitterEntity.init();

		});
	}
	/**
	 * Forge posts EntityAttributeCreationEvent after the registries are filled, so each get() here
	 * resolves to the built type. Each put pairs a type with the result of m_22265_ on its class's
	 * createAttributes() output; the thirty puts match the thirty init() calls and leave out every
	 * projectile type.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// For GHOUL: GHOUL.get() yields the EntityType registered as creraces:ghoul,
		// GhoulEntity.createAttributes() supplies that class's attribute builder, and the pair is
		// stored in the event so the game has an attribute set for that type when ghouls are
		// created.
		event.put(GHOUL.get(), GhoulEntity.createAttributes().m_22265_());
		event.put(CRAWLER.get(), CrawlerEntity.createAttributes().m_22265_());
		event.put(WANDERER.get(), WandererEntity.createAttributes().m_22265_());
		event.put(SKITTER.get(), SkitterEntity.createAttributes().m_22265_());
		event.put(BERTHA.get(), BigBerthaEntity.createAttributes().m_22265_());
		event.put(FIRE_ELEMENTAL.get(), FireElementalEntity.createAttributes().m_22265_());
		event.put(WATER_ELEMENTAL.get(), WaterElementalEntity.createAttributes().m_22265_());
		event.put(EARTH_ELEMENTAL.get(), EarthElementalEntity.createAttributes().m_22265_());
		event.put(AIR_ELEMENTAL.get(), AirElementalEntity.createAttributes().m_22265_());
		event.put(AERY.get(), AeryEntity.createAttributes().m_22265_());
		event.put(TROLL_PILLAR.get(), TrollPillarEntity.createAttributes().m_22265_());
		event.put(FOREST_GOLEM_EARTH.get(), ForestGolemEarthEntity.createAttributes().m_22265_());
		event.put(ROLLING_BARREL.get(), RollingBarrelEntity.createAttributes().m_22265_());
		event.put(KITSUNE_RED.get(), KitsuneRedEntity.createAttributes().m_22265_());
		event.put(KITSUNE_ORANGE.get(), KitsuneOrangeEntity.createAttributes().m_22265_());
		event.put(KITSUNE_GOLDEN.get(), KitsuneGoldenEntity.createAttributes().m_22265_());
		event.put(KITSUNE_BLUE.get(), KitsuneBlueEntity.createAttributes().m_22265_());
		event.put(KITSUNE_PURPLE.get(), KitsunePurpleEntity.createAttributes().m_22265_());
		event.put(KITSUNE_BLACK.get(), KitsuneBlackEntity.createAttributes().m_22265_());
		event.put(KITSUNE_WHITE.get(), KitsuneWhiteEntity.createAttributes().m_22265_());
		event.put(GOBLIN_AIRSHIP.get(), GoblinAirshipEntity.createAttributes().m_22265_());
		event.put(SPIRIT_ORB.get(), SpiritOrbEntity.createAttributes().m_22265_());
		event.put(BABOMB.get(), BabombEntity.createAttributes().m_22265_());
		event.put(AMOGUS.get(), AmogusEntity.createAttributes().m_22265_());
		event.put(RATKIN.get(), RatkinEntity.createAttributes().m_22265_());
		event.put(TORNADO.get(), TornadoEntity.createAttributes().m_22265_());
		event.put(GOBLIN_TURRET_TIER_1_EVIL.get(), GoblinTurretTier1EvilEntity.createAttributes().m_22265_());
		event.put(GOBLIN_TURRET_TIER_1.get(), GoblinTurretTier1Entity.createAttributes().m_22265_());
		event.put(GOBLIN_TURRET_TIER_2.get(), GoblinTurretTier2Entity.createAttributes().m_22265_());
		// Last put, matching the last init() call; a mob type registered above but missing from
		// this method would have no attribute set from this class.
		event.put(POISON_EMITTER.get(), PoisonEmitterEntity.createAttributes().m_22265_());
	}
}
