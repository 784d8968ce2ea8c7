// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Health through the max-health attribute, mob effects that tick, hurt and death with their Forge events, held and worn
 * items, and falling under gravity.
 */
public abstract class LivingEntity extends Entity {
	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final ItemStack[] handItems = { ItemStack.f_41583_, ItemStack.f_41583_ };
	private final ItemStack[] armorItems = { ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_ };
	private float health;
	protected boolean f_20890_;
	public int f_20919_;
	protected float f_20898_;
	private int arrowCount;
	private LivingEntity lastHurtByMob;
	protected Player f_20888_;
	protected int f_20889_;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
		if (supplier == null)
			supplier = (this instanceof Mob ? Mob.m_21552_() : m_21183_()).m_22265_();
		this.attributes = new AttributeMap(supplier, instance -> {
			if (instance.m_22099_() == Attributes.f_22276_ && health > m_21233_())
				health = m_21233_();
		});
		this.health = m_21233_();
	}

	/** With Forge's swim speed, which Forge adds to every living entity. */
	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_)
				.m_22266_(ForgeMod.SWIM_SPEED.get());
	}

	// Attributes and health

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	public AttributeInstance getAttribute(Attribute attribute) {
		return m_21051_(attribute);
	}

	public double m_21133_(Attribute attribute) {
		return attributes.m_22181_(attribute);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0.0F, Math.min(health, m_21233_()));
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public void m_5634_(float amount) {
		if (health > 0.0F)
			m_21153_(health + amount);
	}

	public boolean m_21224_() {
		return health <= 0.0F;
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && health > 0.0F;
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public int m_21234_() {
		return arrowCount;
	}

	public void m_21317_(int count) {
		arrowCount = Math.max(0, count);
	}

	// Hurt and death

	/** As the game: LivingAttackEvent, fire resistance, invulnerability ticks, then actuallyHurt and death at 0. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// A cancelled LivingAttackEvent does not stop the hurt here, while Forge then makes hurt
		// return false.
		MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount));
		if (m_6673_(source) || f_19853_.m_5776_() || m_21224_())
			return false;
		if (source.m_19384_() && m_21023_(MobEffects.f_19607_))
			return false;
		boolean fresh = true;
		if (f_19802_ > 10) {
			if (amount <= f_20898_)
				return false;
			m_6475_(source, amount - f_20898_);
			f_20898_ = amount;
			fresh = false;
		} else {
			f_20898_ = amount;
			f_19802_ = 20;
			m_6475_(source, amount);
		}
		if (source.m_7639_() instanceof LivingEntity attacker) {
			m_6703_(attacker);
			if (attacker instanceof Player player) {
				f_20889_ = 100;
				f_20888_ = player;
			}
		}
		if (m_21224_()) {
			m_6667_(source);
		} else if (fresh) {
			SoundEvent sound = m_7975_(source);
			if (sound != null && !m_20067_())
				host.HostLauncher.out.println("[sound] " + sound);
		}
		return true;
	}

	/** LivingHurtEvent, then armor (4% less a point, up to 20) and resistance (20% less a level), and the health. */
	protected void m_6475_(DamageSource source, float amount) {
		// The event's changed amount and its cancellation are ignored; Forge goes on with the
		// amount the event holds and stops if it is cancelled.
		MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(this, source, amount));
		if (amount <= 0)
			return;
		if (!source.m_19376_())
			amount *= 1.0F - Math.min((float) m_21133_(Attributes.f_22284_), 20.0F) / 25.0F;
		MobEffectInstance resistance = m_21124_(MobEffects.f_19606_);
		if (resistance != null && source != DamageSource.f_19317_)
			amount *= Math.max(1.0F - 0.2F * (resistance.m_19564_() + 1), 0.0F);
		m_21153_(health - amount);
	}

	/** LivingDeathEvent, then the mob's own drops. */
	public void m_6667_(DamageSource source) {
		// Forge ends the death when this event is cancelled; here it goes on.
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
		if (m_213877_() || f_20890_)
			return;
		f_20890_ = true;
		if (!f_19853_.m_5776_())
			m_7472_(source, 0, f_20889_ > 0);
		SoundEvent sound = m_5592_();
		if (sound != null && !m_20067_())
			host.HostLauncher.out.println("[sound] " + sound);
	}

	protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
	}

	protected SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	protected SoundEvent m_5592_() {
		return null;
	}

	@Override
	public void m_6074_() {
		m_6469_(DamageSource.f_19317_, Float.MAX_VALUE);
	}

	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	public void m_6703_(LivingEntity entity) {
		lastHurtByMob = entity;
	}

	/** Fall damage, from the distance and multiplier that LivingFallEvent leaves, as Forge posts it first. */
	public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		LivingFallEvent fall = new LivingFallEvent(this, distance, multiplier);
		// Cancelling LivingFallEvent does not stop the damage here, unlike Forge.
		MinecraftForge.EVENT_BUS.post(fall);
		MobEffectInstance jump = m_21124_(MobEffects.f_19603_);
		int damage = (int) Math.ceil((fall.getDistance() - 3.0F - (jump == null ? 0.0F : jump.m_19564_() + 1)) * fall.getDamageMultiplier());
		if (damage > 0) {
			m_6469_(source, damage);
			return true;
		}
		return false;
	}

	// Mob effects

	public boolean m_7292_(MobEffectInstance instance) {
		return m_147207_(instance, null);
	}

	public boolean addEffect(MobEffectInstance instance) {
		return m_7292_(instance);
	}

	public boolean m_147207_(MobEffectInstance instance, Entity source) {
		MobEffectInstance existing = activeEffects.get(instance.m_19544_());
		if (existing == null) {
			activeEffects.put(instance.m_19544_(), instance);
			return true;
		}
		return existing.m_19558_(instance);
	}

	public boolean m_21023_(MobEffect effect) {
		return activeEffects.containsKey(effect);
	}

	public boolean hasEffect(MobEffect effect) {
		return m_21023_(effect);
	}

	public MobEffectInstance m_21124_(MobEffect effect) {
		return activeEffects.get(effect);
	}

	public boolean m_21195_(MobEffect effect) {
		return activeEffects.remove(effect) != null;
	}

	public boolean removeEffect(MobEffect effect) {
		return m_21195_(effect);
	}

	public Collection<MobEffectInstance> m_21220_() {
		return activeEffects.values();
	}

	/** Each effect acts when it says so for its duration, counts down, and is removed at 0. */
	protected void m_21217_() {
		for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
			if (activeEffects.get(instance.m_19544_()) != instance)
				continue;
			if (!instance.m_19552_(this, () -> {
			}) && activeEffects.get(instance.m_19544_()) == instance)
				activeEffects.remove(instance.m_19544_());
		}
	}

	// Held and worn items

	public ItemStack m_21120_(InteractionHand hand) {
		return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack m_21205_() {
		return m_6844_(EquipmentSlot.MAINHAND);
	}

	public ItemStack getMainHandItem() {
		return m_21205_();
	}

	public ItemStack m_21206_() {
		return m_6844_(EquipmentSlot.OFFHAND);
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return slot.m_20743_() == EquipmentSlot.Type.HAND ? handItems[slot.m_20749_()] : armorItems[slot.m_20749_()];
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return m_6844_(slot);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		if (slot.m_20743_() == EquipmentSlot.Type.HAND)
			handItems[slot.m_20749_()] = stack;
		else
			armorItems[slot.m_20749_()] = stack;
	}

	/**
	 * Always the main hand, unlike the game, which gives the hand the entity is using.
	 */
	public InteractionHand m_7655_() {
		return InteractionHand.MAIN_HAND;
	}

	// Ticking

	@Override
	public void m_6075_() {
		super.m_6075_();
		tickAir();
		if (f_20889_ > 0 && --f_20889_ == 0)
			f_20888_ = null;
		if (m_21224_())
			m_6153_();
		m_21217_();
	}

	/** Air runs out under water (drowning hurts at -20) unless the entity has water breathing; it comes back out of water. */
	private void tickAir() {
		if (!m_6084_())
			return;
		boolean invulnerable = this instanceof Player player && player.m_150110_().f_35934_;
		if (m_5842_() && !invulnerable && !m_21023_(MobEffects.f_19608_)) {
			m_20301_(m_20146_() - 1);
			if (m_20146_() == -20) {
				m_20301_(0);
				m_6469_(DamageSource.f_19312_, 2.0F);
			}
		} else if (m_20146_() < m_6062_()) {
			m_20301_(Math.min(m_20146_() + 4, m_6062_()));
		}
	}

	/** A dead mob is removed 20 ticks after it died; a player waits for its respawn. */
	protected void m_6153_() {
		f_20919_++;
		if (f_20919_ >= 20 && !f_19853_.m_5776_() && !m_213877_() && !(this instanceof Player))
			m_142687_(RemovalReason.KILLED);
	}

	protected boolean m_21515_() {
		return !f_19853_.m_5776_();
	}

	/**
	 * Moves by its motion: off the ground it falls 0.08 a tick faster (0.01 with slow falling; levitation lifts it), and lands
	 * with fall damage where the level has a solid block; on the ground its motion stops.
	 */
	@Override
	protected void tickMotion() {
		if (!m_21515_())
			return;
		Vec3 motion = m_20184_();
		double dy = motion.f_82480_;
		if (dy > 0)
			f_19861_ = false;
		if (f_19861_ && motion.f_82479_ == 0 && motion.f_82481_ == 0 && dy <= 0)
			return;
		MobEffectInstance levitation = m_21124_(MobEffects.f_19620_);
		if (levitation != null) {
			// The game eases the vertical speed toward this value by a fifth each tick; here it is
			// set at once.
			dy = 0.05 * (levitation.m_19564_() + 1);
			m_183634_();
			f_19861_ = false;
		} else if (!f_19861_ && !m_20068_()) {
			// The game uses the slow-falling rate only while moving down and also slows vertical
			// motion by 2% each tick; this stub does neither.
			dy -= m_21023_(MobEffects.f_19591_) ? 0.01 : 0.08;
			if (m_21023_(MobEffects.f_19591_))
				m_183634_();
		}
		if (f_19861_ && dy < 0)
			dy = 0;
		double newY = m_20186_() + dy;
		boolean landed = false;
		if (dy < 0) {
			double floor = landingHeight(m_20185_(), m_20186_(), m_20189_(), newY);
			if (!Double.isNaN(floor)) {
				newY = floor;
				dy = 0;
				landed = true;
			}
			f_19789_ -= (float) (newY - m_20186_());
		}
		m_6034_(m_20185_() + motion.f_82479_, newY, m_20189_() + motion.f_82481_);
		if (landed) {
			f_19861_ = true;
			if (f_19789_ > 0)
				m_142535_(f_19789_, 1.0F, DamageSource.f_19315_);
			m_183634_();
		}
		// The game slows motion on the ground by block friction instead of stopping it.
		m_20256_(f_19861_ ? new Vec3(0, 0, 0) : new Vec3(motion.f_82479_, dy, motion.f_82481_));
	}
}
