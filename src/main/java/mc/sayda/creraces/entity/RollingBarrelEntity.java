/*
 * A mob with no goals of its own. Each time m_6075_ runs, it hands its level, position and itself
 * to RollingBarrelTickProcedure after the inherited work. Its starting values come from
 * createAttributes, and its spawn packet from Forge's NetworkHooks.
 */
package mc.sayda.creraces.entity;

import mc.sayda.creraces.init.CreracesModEntities;
import mc.sayda.creraces.procedures.RollingBarrelTickProcedure;

import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A rolling barrel: each tick RollingBarrelTickProcedure bursts it (a small explosion and a
 * slowness cloud) once the block under it is anything but air or grass. Only that procedure and
 * CreracesModEntities speak of it, so it has no goals of its own.
 */
public class RollingBarrelEntity extends Monster {
	/**
	 * The packet's contents go unused. The registered ROLLING_BARREL type is taken instead and
	 * must exist before this runs.
	 */
	public RollingBarrelEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CreracesModEntities.ROLLING_BARREL.get(), world);
	}

	public RollingBarrelEntity(EntityType<RollingBarrelEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	public Packet<?> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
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

	/**
	 * super runs first, so the procedure reads the position and the block beneath as they stand
	 * after the inherited update for this call.
	 */
	@Override
	public void m_6075_() {
		super.m_6075_();
		// The level and the three coordinates are read fresh on each call, so the procedure works
		// from the barrel's current place rather than where it spawned.
		RollingBarrelTickProcedure.execute(this.f_19853_, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	/**
	 * Same five values as the melee mobs in this package, reassigned through each m_22268_ call.
	 * This class adds no goals that would make use of them.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, (double) 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, (double) 10);
		builder = builder.m_22268_(Attributes.f_22284_, (double) 0.0);
		builder = builder.m_22268_(Attributes.f_22281_, (double) 3);
		builder = builder.m_22268_(Attributes.f_22277_, (double) 16);
		return builder;
	}
}
