package mc.sayda.creraces.entity;

import mc.sayda.creraces.init.CreracesModEntities;
import mc.sayda.creraces.procedures.GoblinTurretTickProcedure;
import mc.sayda.creraces.procedures.GoblinTurretUpgradeProcedure;

import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The tier 2 goblin turret a tier 1 turret is upgraded into (GoblinTurretUpgradeProcedure spawns it and
 * tames it to the owner). Nothing tells its stats apart from tier 1, so it has tier 1's, and its
 * own projectile.
 */
public class GoblinTurretTier2Entity extends TamableAnimal implements RangedAttackMob {
	/**
	 * Client constructor used by the Forge spawn packet. It resolves the registered tier 2 type.
	 */
	public GoblinTurretTier2Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(CreracesModEntities.GOBLIN_TURRET_TIER_2.get(), world);
	}

	public GoblinTurretTier2Entity(EntityType<GoblinTurretTier2Entity> type, Level world) {
		super(type, world);
		// It drops no experience on death, and its AI stays on so the goals below run.
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		// Parent goals come first. Both goals below share priority 1, in separate target and goal
		// selectors.
		super.m_8099_();
		// Targets any living entity: EntityFriendlyManagerProcedure drops a target of its own team.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal(this, LivingEntity.class, true, true));
		// Ranged attack uses speed 1.25 with an attack interval of 20 and a range of 10, as the turret's.
		this.f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.25, 20, 10) {
			// Continuing re-checks the start condition each tick, so firing stops as soon as the
			// goal could no longer start.
			@Override
			public boolean m_8045_() {
				return m_8036_();
			}
		});
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// The same immunities as GoblinTurretTier1EvilEntity: potions, clouds, wither skulls and
		// several fixed sources.
		if (source.m_7640_() instanceof ThrownPotion || source.m_7640_() instanceof AreaEffectCloud)
			return false;
		if (source == DamageSource.f_19315_)
			return false;
		if (source == DamageSource.f_19312_)
			return false;
		if (source == DamageSource.f_19323_)
			return false;
		if (source == DamageSource.f_19320_)
			return false;
		// The match is on the source's message id, so every wither-skull source is ignored,
		// whoever caused it.
		if (source.m_19385_().equals("witherSkull"))
			return false;
		// Every other source takes the parent's normal damage path.
		return super.m_6469_(source, amount);
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		sourceentity.m_21120_(hand);
		// The result is fixed before the parent interaction runs: success on the client, consume
		// on the server.
		InteractionResult retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
		// The parent interaction runs first for its side effects. Its result is dropped.
		super.m_6071_(sourceentity, hand);
		// The owner packs the turret into a crate or upgrades it, whatever is in the hand.
		GoblinTurretUpgradeProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this,
				sourceentity);
		return retval;
	}

	@Override
	public void m_6075_() {
		// The base tick runs first, then the team procedure, every tick.
		super.m_6075_();
		GoblinTurretTickProcedure.execute(this);
	}

	@Override
	public void m_6504_(LivingEntity target, float flval) {
		GoblinTurretTier2EntityProjectile entityarrow = new GoblinTurretTier2EntityProjectile(
				(EntityType) CreracesModEntities.GOBLIN_TURRET_TIER_2_PROJECTILE.get(), this, this.f_19853_);
		// Aims 1.1 below the target's eye height, lifted by 0.2 per block of distance, at speed 1.6
		// and inaccuracy 12, as the turret does.
		double d0 = target.m_20186_() + target.m_20192_() - 1.1D;
		double d1 = target.m_20185_() - this.m_20185_();
		double d3 = target.m_20189_() - this.m_20189_();
		// Example: a target 6 blocks east and 8 south is 10 blocks away, so 10 × 0.2 = 2.0 is
		// added to the height difference.
		entityarrow.m_6686_(d1, d0 - entityarrow.m_20186_() + Math.sqrt(d1 * d1 + d3 * d3) * 0.2F, d3, 1.6F, 12.0F);
		// The shot exists only once it is added to the level.
		this.f_19853_.m_7967_(entityarrow);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		return null;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// A speed of 0 and a knockback resistance of 1000 keep it in place.
		builder = builder.m_22268_(Attributes.f_22279_, (double) 0.00);
		builder = builder.m_22268_(Attributes.f_22276_, (double) 10);
		builder = builder.m_22268_(Attributes.f_22284_, (double) 0.0);
		builder = builder.m_22268_(Attributes.f_22281_, (double) 3);
		builder = builder.m_22268_(Attributes.f_22277_, (double) 16);
		builder = builder.m_22268_(Attributes.f_22278_, (double) 1000);
		return builder;
	}
}
