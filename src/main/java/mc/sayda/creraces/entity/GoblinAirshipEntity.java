package mc.sayda.creraces.entity;

import mc.sayda.creraces.init.CreracesModEntities;

import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A goblin airship: goblins ride it (the goblin abilities steer a ridden one up and down by its motion,
 * and the goblin hammer repairs it). A right-click mounts it; it floats, with no gravity, and has no goals
 * of its own.
 */
public class GoblinAirshipEntity extends Monster {
	/**
	 * Client constructor used by the Forge spawn packet. It resolves the registered airship type.
	 */
	public GoblinAirshipEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(CreracesModEntities.GOBLIN_AIRSHIP.get(), world);
	}

	public GoblinAirshipEntity(EntityType<GoblinAirshipEntity> type, Level world) {
		super(type, world);
		// It drops no experience on death. The AI stays on, but with no goals it only idles.
		f_21364_ = 0;
		m_21557_(false);
		// An airship floats: only its motion moves it.
		m_20242_(true);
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
		// The generic hurt sound, looked up by name in the sound registry on each call.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		sourceentity.m_21120_(hand);
		// The result is fixed before the parent interaction runs: success on the client, consume
		// on the server.
		InteractionResult retval = InteractionResult.m_19078_(this.f_19853_.m_5776_());
		// The parent interaction runs only for its side effects, and its result is dropped.
		super.m_6071_(sourceentity, hand);
		// The player climbs aboard.
		sourceentity.m_20329_(this);
		return retval;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Movement speed 0.3, max health 10, armor 0, attack damage 3 and follow range 16, on top
		// of the base mob attributes.
		builder = builder.m_22268_(Attributes.f_22279_, (double) 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, (double) 10);
		builder = builder.m_22268_(Attributes.f_22284_, (double) 0.0);
		builder = builder.m_22268_(Attributes.f_22281_, (double) 3);
		builder = builder.m_22268_(Attributes.f_22277_, (double) 16);
		return builder;
	}
}
