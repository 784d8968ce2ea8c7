package mc.sayda.creraces.entity;

import mc.sayda.creraces.init.CreracesModEntities;

import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The pillar the troll ability (TrollAbilityProcedure) raises where its caster looks, tamed to the caster
 * and given the caster's raceTeam. A pillar stands where it is raised: no goals, no speed, and the
 * turret's knockback resistance.
 */
public class TrollPillarEntity extends TamableAnimal {
	/**
	 * The packet is not read: the client builds the pillar from the registered type alone, so
	 * TROLL_PILLAR must be registered before any spawn message arrives.
	 */
	public TrollPillarEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CreracesModEntities.TROLL_PILLAR.get(), world);
	}

	public TrollPillarEntity(EntityType<TrollPillarEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	public Packet<?> m_5654_() {
		// Forge's spawn packet, which a modded entity type needs so the client can create it
		// through the packet constructor.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// A ResourceLocation with no namespace falls under minecraft, so both sounds are the
		// vanilla generic ones.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// Breeding yields no offspring.
		return null;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// A speed of 0 and a knockback resistance of 1000 keep it in place.
		builder = builder.m_22268_(Attributes.f_22279_, (double) 0.00);
		// Health 10, armour 0, damage 3 and follow range 16 are the same values the wanderer and
		// the water elemental get.
		builder = builder.m_22268_(Attributes.f_22276_, (double) 10);
		builder = builder.m_22268_(Attributes.f_22284_, (double) 0.0);
		builder = builder.m_22268_(Attributes.f_22281_, (double) 3);
		builder = builder.m_22268_(Attributes.f_22277_, (double) 16);
		builder = builder.m_22268_(Attributes.f_22278_, (double) 1000);
		return builder;
	}
}
