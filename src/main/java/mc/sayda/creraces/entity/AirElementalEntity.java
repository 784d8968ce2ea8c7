/*
 * Defines a tamable mob that fights in melee and targets the nearest living entity it can see and
 * reach. It also wanders, strikes back when hurt, looks around and floats in water. Its goals,
 * attribute values and generic sounds match AeryEntity's, and its AgeableMob method returns null.
 */
package mc.sayda.creraces.entity;

import mc.sayda.creraces.init.CreracesModEntities;

import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * An elemental: the undead ultimate (UndeadUltimateProcedure) summons it with its summoner as Owner,
 * which makes it a tamable mob.
 */
public class AirElementalEntity extends TamableAnimal {
	public AirElementalEntity(PlayMessages.SpawnEntity packet, Level world) {
		// Ignores the packet and takes the type from CreracesModEntities.AIR_ELEMENTAL.
		this(CreracesModEntities.AIR_ELEMENTAL.get(), world);
	}

	public AirElementalEntity(EntityType<AirElementalEntity> type, Level world) {
		super(type, world);
		// Both constructor paths pass through here, so these two settings hold for every instance.
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	public Packet<?> m_5654_() {
		// Spawning goes through Forge's NetworkHooks, as for the other mod entities here.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Chases at 1.2 times its speed and does not keep following a target that is out of sight.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// Squares this mob's m_20205_ and adds the target's: 1.0 and 0.5 give 1.0 + 0.5 =
				// 1.5.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		// Targets any living entity: EntityFriendlyManagerProcedure drops a target of its own team.
		this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, LivingEntity.class, true, true));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
		// Goals 2 and 4 go to f_21346_ and the other four to f_21345_; the empty array leaves no
		// attacker type ignored.
		this.f_21346_.m_25352_(4, (new HurtByTargetGoal(this, new Class[0])).m_26044_(new Class[0]));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// The id carries no namespace, so it resolves under minecraft.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		return null;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Sets the same five values as AeryEntity, 0.3, 10, 0.0, 3 and 16, on the shared Mob
		// builder.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, (double) 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, (double) 10);
		builder = builder.m_22268_(Attributes.f_22284_, (double) 0.0);
		builder = builder.m_22268_(Attributes.f_22281_, (double) 3);
		builder = builder.m_22268_(Attributes.f_22277_, (double) 16);
		return builder;
	}
}
