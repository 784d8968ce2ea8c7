// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/** Position, rotation and motion kept in fields; each tick moves the entity by its motion (a passenger with its vehicle). */
public abstract class Entity implements ICapabilityProvider, CommandSource {
	private static int nextId;

	public Level f_19853_;
	/** The same level as f_19853_ (the Mojang name some files use). */
	public Level level;
	public float f_19789_;
	/**
	 * Starts true here; the game's onGround starts false until a move lands the entity.
	 */
	public boolean f_19861_ = true;
	public int f_19797_;
	public int f_19802_;
	private final EntityType<?> type;
	private final int id = ++nextId;
	private double x;
	private double y;
	private double z;
	private float yRot;
	private float xRot;
	private Vec3 deltaMovement = new Vec3(0, 0, 0);
	private boolean noGravity;
	private boolean shiftKeyDown;
	private boolean sprinting;
	private int remainingFireTicks;
	private int airSupply = 300;
	private Component customName;
	private RemovalReason removalReason;
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();
	protected UUID uuid = UUID.randomUUID();
	private final CompoundTag persistentData = new CompoundTag();
	private final Map<ResourceLocation, ICapabilityProvider> capabilities;
	private boolean capabilitiesValid = true;

	/** Posts AttachCapabilitiesEvent: what its listeners add are this entity's capabilities. */
	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.f_19853_ = level;
		this.level = level;
		// Only this event is posted; Forge's constructor also posts EntityEvent.EntityConstructing
		// before gathering capabilities.
		AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
		MinecraftForge.EVENT_BUS.post(event);
		this.capabilities = event.getCapabilities();
	}

	/** A removed entity's capabilities are invalid, as Forge's: getCapability finds none until they are revived. */
	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		if (!capabilitiesValid)
			return LazyOptional.empty();
		for (ICapabilityProvider provider : capabilities.values()) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}

	public void invalidateCaps() {
		capabilitiesValid = false;
	}

	public void reviveCaps() {
		capabilitiesValid = true;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public int m_19879_() {
		return id;
	}

	public UUID m_20148_() {
		return uuid;
	}

	public String m_20149_() {
		return uuid.toString();
	}

	public String getStringUUID() {
		return m_20149_();
	}

	public Level m_9236_() {
		return f_19853_;
	}

	public MinecraftServer m_20194_() {
		return f_19853_.m_7654_();
	}

	// Position and rotation

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public BlockPos m_20183_() {
		return new BlockPos(x, y, z);
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_146884_(Vec3 pos) {
		m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		m_146922_(yRot);
		m_146926_(xRot);
	}

	public void m_20219_(Vec3 pos) {
		m_146884_(pos);
	}

	public void m_6021_(double x, double y, double z) {
		m_6034_(x, y, z);
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public float getYRot() {
		return m_146908_();
	}

	public float getXRot() {
		return m_146909_();
	}

	/**
	 * Both rotation setters store any value; the game refuses a non-finite rotation and keeps the
	 * old one.
	 */
	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	public float m_20192_() {
		return m_20206_() * 0.85F;
	}

	public double m_20188_() {
		return y + m_20192_();
	}

	/**
	 * partialTicks is ignored here and in m_20252_; the game interpolates from the previous tick's
	 * position and rotation.
	 */
	public Vec3 m_20299_(float partialTicks) {
		return new Vec3(x, m_20188_(), z);
	}

	/** The unit vector the entity looks along. */
	public Vec3 m_20252_(float partialTicks) {
		double pitch = Math.toRadians(xRot);
		double yaw = Math.toRadians(-yRot);
		double cos = Math.cos(pitch);
		return new Vec3(Math.sin(yaw) * cos, -Math.sin(pitch), Math.cos(yaw) * cos);
	}

	public double m_20238_(Vec3 pos) {
		double dx = x - pos.f_82479_, dy = y - pos.f_82480_, dz = z - pos.f_82481_;
		return dx * dx + dy * dy + dz * dz;
	}

	public double distanceToSqr(Vec3 pos) {
		return m_20238_(pos);
	}

	public double m_20275_(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	// Size: from the entity type

	public float m_20205_() {
		return type.m_20678_();
	}

	public float m_20206_() {
		return type.m_20679_();
	}

	/** The entity's box: its width across, centred on its position, and its height up from its feet. */
	public AABB m_20191_() {
		double half = m_20205_() / 2.0;
		return new AABB(x - half, y, z - half, x + half, y + m_20206_(), z + half);
	}

	/** Whether the boxes of the two entities overlap (touching counts) once this one's is grown by the given margins. */
	protected boolean touches(Entity other, double growX, double growY) {
		double w = m_20205_() / 2.0 + growX, ow = other.m_20205_() / 2.0;
		return Math.abs(x - other.x) <= w + ow && Math.abs(z - other.z) <= w + ow && y - growY <= other.y + other.m_20206_() && other.y <= y + m_20206_() + growY;
	}

	// Motion

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 motion) {
		this.deltaMovement = motion;
	}

	public void setDeltaMovement(Vec3 motion) {
		m_20256_(motion);
	}

	public void m_20334_(double x, double y, double z) {
		m_20256_(new Vec3(x, y, z));
	}

	public boolean m_20096_() {
		return f_19861_;
	}

	public boolean m_20068_() {
		return noGravity;
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public void setNoGravity(boolean noGravity) {
		m_20242_(noGravity);
	}

	public void m_183634_() {
		f_19789_ = 0;
	}

	// Ticking

	public void m_8119_() {
		m_6075_();
		if (vehicle != null) {
			if (vehicle.m_213877_())
				m_8127_();
			else
				m_6034_(vehicle.x, vehicle.y + vehicle.m_20206_() * 0.75 + ridingOffset(), vehicle.z);
		} else {
			tickMotion();
		}
		checkInsideBlocks();
	}

	/** How far the entity sits below its vehicle's seat. */
	protected double ridingOffset() {
		return 0.0;
	}

	/** As the game does after moving: each block the entity's box is inside runs its entityInside. */
	protected void checkInsideBlocks() {
		double halfWidth = m_20205_() / 2.0;
		for (int bx = (int) Math.floor(x - halfWidth + 0.001); bx <= (int) Math.floor(x + halfWidth - 0.001); bx++)
			for (int by = (int) Math.floor(y + 0.001); by <= (int) Math.floor(y + m_20206_() - 0.001); by++)
				for (int bz = (int) Math.floor(z - halfWidth + 0.001); bz <= (int) Math.floor(z + halfWidth - 0.001); bz++) {
					if (m_213877_())
						return;
					BlockPos pos = new BlockPos(bx, by, bz);
					BlockState state = f_19853_.m_8055_(pos);
					state.m_60734_().m_7892_(state, f_19853_, pos, this);
				}
	}

	public void m_6075_() {
		f_19797_++;
		if (f_19802_ > 0)
			f_19802_--;
		// Water, rain and powder snow don't put fire out here as they do in the game, and the
		// 20-tick hit also lands in lava, where the game skips it.
		if (remainingFireTicks > 0) {
			if (m_5825_()) {
				remainingFireTicks = Math.max(0, remainingFireTicks - 4);
			} else {
				if (remainingFireTicks % 20 == 0 && !f_19853_.m_5776_())
					m_6469_(DamageSource.f_19307_, 1.0F);
				remainingFireTicks--;
			}
		}
	}

	/** Moves by the motion, without gravity or drag (living entities and arrows add theirs; players are not moved). */
	protected void tickMotion() {
		// Unlike the game's move, no block collision stops or slides the entity here.
		m_6034_(x + deltaMovement.f_82479_, y + deltaMovement.f_82480_, z + deltaMovement.f_82481_);
	}

	/** The collision boxes of the block at pos, in block units; none for air and fluids. */
	private List<AABB> collisionBoxes(BlockPos pos) {
		BlockState state = f_19853_.m_8055_(pos);
		// A waterlogged block gives no collision box here, though in the game it keeps its shape.
		if (state.m_60795_() || !state.m_60819_().m_76178_())
			return List.of();
		return state.m_60734_().m_5939_(state, f_19853_, pos, CollisionContext.m_82749_()).m_83299_();
	}

	/** Whether the point is inside a block's collision shape. */
	protected boolean isSolidBlockAt(double x, double y, double z) {
		BlockPos pos = new BlockPos(x, y, z);
		for (AABB box : collisionBoxes(pos))
			if (box.m_82393_(x - pos.m_123341_(), y - pos.m_123342_(), z - pos.m_123343_()))
				return true;
		return false;
	}

	/** The top of the first block surface met going down from y to toY at (x, z), or NaN if none. */
	protected double landingHeight(double x, double y, double z, double toY) {
		for (int by = (int) Math.floor(y - 1.0E-7); by >= (int) Math.floor(toY); by--) {
			BlockPos pos = new BlockPos(x, by, z);
			double top = Double.NaN;
			for (AABB box : collisionBoxes(pos))
				if (Double.isNaN(top) || box.f_82292_ > top)
					top = box.f_82292_;
			if (!Double.isNaN(top) && by + top <= y + 1.0E-7 && by + top >= toY)
				return by + top;
		}
		return Double.NaN;
	}

	public void m_6123_(Player player) {
	}

	public boolean m_6072_() {
		return true;
	}

	public void m_6457_(ServerPlayer player) {
	}

	public void m_6452_(ServerPlayer player) {
	}

	public Packet<?> m_5654_() {
		return null;
	}

	// Damage and removal

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public boolean hurt(DamageSource source, float amount) {
		return m_6469_(source, amount);
	}

	/**
	 * Always false here; in the game a removed entity is invulnerable to everything.
	 */
	public boolean m_6673_(DamageSource source) {
		return false;
	}

	public void m_6074_() {
		m_142687_(RemovalReason.KILLED);
	}

	public void m_146870_() {
		m_142687_(RemovalReason.DISCARDED);
	}

	public void m_142687_(RemovalReason reason) {
		if (removalReason == null)
			removalReason = reason;
		invalidateCaps();
		m_8127_();
		for (Entity passenger : new ArrayList<>(passengers))
			passenger.m_8127_();
		if (f_19853_.entities.remove(this) && !f_19853_.m_5776_())
			for (Entity other : new ArrayList<>(f_19853_.entities))
				if (other instanceof ServerPlayer player)
					m_6452_(player);
	}

	public boolean m_213877_() {
		return removalReason != null;
	}

	public boolean m_6084_() {
		return !m_213877_();
	}

	// Fire, air, water

	public void m_20254_(int seconds) {
		// Fire Protection does not shorten the time here, unlike the game.
		int ticks = seconds * 20;
		if (remainingFireTicks < ticks)
			remainingFireTicks = ticks;
	}

	public void m_7311_(int ticks) {
		remainingFireTicks = ticks;
	}

	public int m_20094_() {
		return remainingFireTicks;
	}

	public void m_20095_() {
		remainingFireTicks = 0;
	}

	/**
	 * In the game a fire-immune entity never counts as on fire; here it does.
	 */
	public boolean m_6060_() {
		return remainingFireTicks > 0;
	}

	public boolean m_5825_() {
		return type.m_20672_();
	}

	public int m_20146_() {
		return airSupply;
	}

	public void m_20301_(int air) {
		this.airSupply = air;
	}

	public void setAirSupply(int air) {
		m_20301_(air);
	}

	public int m_6062_() {
		return 300;
	}

	/** In water: the block at the feet holds water. */
	public boolean m_20069_() {
		// The game instead checks for water touching anywhere in the entity's box, updated once
		// per tick.
		return f_19853_.m_6425_(m_20183_()).m_76152_() == Fluids.f_76193_;
	}

	/** In water, or in rain where it stands. */
	public boolean m_20071_() {
		return m_20069_() || f_19853_.m_46758_(m_20183_());
	}

	public boolean isInWaterRainOrBubble() {
		return m_20071_();
	}

	public boolean m_20072_() {
		return m_20069_();
	}

	public boolean isInWaterOrBubble() {
		return m_20072_();
	}

	/** Under water: the block at the eyes holds water. */
	public boolean m_5842_() {
		return f_19853_.m_6425_(new BlockPos(x, m_20188_(), z)).m_76152_() == Fluids.f_76193_;
	}

	// Flags

	public boolean m_6144_() {
		return shiftKeyDown;
	}

	public void m_20260_(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public boolean m_20142_() {
		return sprinting;
	}

	public void m_6858_(boolean sprinting) {
		this.sprinting = sprinting;
	}

	/**
	 * Always false here, with no setter; the game reads a synced silent flag.
	 */
	public boolean m_20067_() {
		return false;
	}

	// Names and tags

	public Component m_7755_() {
		return customName != null ? customName : Component.m_237113_(type.m_20676_().getString());
	}

	/**
	 * The game's display name also gets team formatting, hover text and insertion; here it does
	 * not.
	 */
	public Component m_5446_() {
		return m_7755_();
	}

	public Component getDisplayName() {
		return m_5446_();
	}

	// Vehicle and passengers

	public Entity m_20202_() {
		return vehicle;
	}

	public boolean m_20159_() {
		return vehicle != null;
	}

	public boolean m_20329_(Entity vehicle) {
		// The game also refuses a vehicle that rides this entity, directly or further down, and
		// asks the vehicle whether it takes another passenger.
		if (vehicle == this || vehicle == this.vehicle)
			return false;
		m_8127_();
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	public void m_8127_() {
		if (vehicle != null) {
			vehicle.passengers.remove(this);
			vehicle = null;
		}
	}

	// Interaction and drops

	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public ItemEntity m_19983_(ItemStack stack) {
		return m_5552_(stack, 0.0F);
	}

	public ItemEntity m_5552_(ItemStack stack, float yOffset) {
		if (stack.m_41619_() || f_19853_.m_5776_())
			return null;
		ItemEntity item = new ItemEntity(f_19853_, x, y + yOffset, z, stack);
		item.m_32010_(10);
		// Forge's drop capture is skipped: the item always goes straight into the level.
		f_19853_.m_7967_(item);
		return item;
	}

	// Commands

	public int m_8088_() {
		return 0;
	}

	public boolean m_20310_(int level) {
		return m_8088_() >= level;
	}

	public CommandSourceStack m_20203_() {
		return new CommandSourceStack(this, m_20182_(), m_20155_(), f_19853_ instanceof ServerLevel level ? level : null, m_8088_(), m_7755_().getString(), m_5446_(), m_20194_(), this);
	}

	@Override
	public String toString() {
		return String.format(java.util.Locale.ROOT, "%s['%s'/%d, x=%.2f, y=%.2f, z=%.2f]", getClass().getSimpleName(), m_7755_().getString(), id, x, y, z);
	}

	public enum RemovalReason {
		KILLED, DISCARDED
	}
}
