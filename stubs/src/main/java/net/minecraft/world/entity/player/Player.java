// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/**
 * A player: its inventory (which its held and worn items are), abilities, food, item cooldowns, and open menu. The host
 * moves players only as told (their motion is kept but not applied: the game's client moves them); each tick a player
 * touches the entities its box reaches.
 */
public abstract class Player extends LivingEntity {
	private final GameProfile gameProfile;
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	protected FoodData f_36097_ = new FoodData();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	public final InventoryMenu f_36095_;
	public AbstractContainerMenu f_36096_;

	protected Player(Level level, String name, UUID uuid) {
		super(EntityType.f_20532_, level);
		this.uuid = uuid;
		this.gameProfile = new GameProfile(uuid, name);
		this.f_36095_ = new InventoryMenu(inventory, !level.m_5776_(), this);
		this.f_36096_ = f_36095_;
	}

	/** With Forge's reach distance, which Forge adds to players. */
	public static AttributeSupplier.Builder m_36340_() {
		return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_)
				.m_22266_(ForgeMod.REACH_DISTANCE.get()).m_22266_(ForgeMod.STEP_HEIGHT_ADDITION.get());
	}

	public GameProfile m_36316_() {
		return gameProfile;
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(gameProfile.getName());
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public FoodData m_36324_() {
		return f_36097_;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	public boolean m_7500_() {
		return abilities.f_35937_;
	}

	public boolean m_5833_() {
		// Always false here; the game's player leaves this to each player kind.
		return false;
	}

	/** The game shows it in chat, or above the hotbar: printed either way. */
	public void m_5661_(Component message, boolean actionBar) {
		host.HostLauncher.out.println("[message] " + message.getString());
	}

	public void displayClientMessage(Component message, boolean actionBar) {
		m_5661_(message, actionBar);
	}

	/** The client learns of the abilities through ServerPlayer's packet. */
	public void m_6885_() {
	}

	/** Closes the open menu: the player is back on its own inventory menu. */
	public void m_6915_() {
		f_36096_ = f_36095_;
	}

	/** Throws the stack from the player's eyes into its level, as the game's drop. */
	public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
		return m_5552_(stack, m_20192_() - 0.3F);
	}

	/** Whether the player may start eating: when hungry, or always for food that says so, or when invulnerable. */
	public boolean m_36391_(boolean canAlwaysEat) {
		return abilities.f_35934_ || canAlwaysEat || f_36097_.m_38721_();
	}

	@Override
	public boolean m_6673_(DamageSource source) {
		// Unlike the game, no gamerule spares drowning, falls, fire or freezing, and the
		// invulnerable ability is tested here, not in hurt.
		return super.m_6673_(source) || abilities.f_35934_ && !source.m_19378_();
	}

	@Override
	public ItemStack m_6844_(EquipmentSlot slot) {
		return switch (slot) {
			case MAINHAND -> inventory.m_36056_();
			case OFFHAND -> inventory.m_8020_(40);
			default -> inventory.m_8020_(36 + slot.m_20749_());
		};
	}

	@Override
	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		switch (slot) {
			case MAINHAND -> inventory.m_6836_(inventory.f_35977_, stack);
			case OFFHAND -> inventory.m_6836_(40, stack);
			default -> inventory.m_6836_(36 + slot.m_20749_(), stack);
		}
	}

	/** A player's tick posts PlayerTickEvent before and after it, on its own side. */
	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		touchEntities();
		inventory.m_36068_();
		cooldowns.m_41518_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	@Override
	protected void tickMotion() {
	}

	@Override
	protected double ridingOffset() {
		return -0.35;
	}

	/** As the game's player: each entity that its box, grown by 1 across and 0.5 up and down, touches runs its playerTouch. */
	private void touchEntities() {
		for (Entity other : new ArrayList<>(f_19853_.entities))
			if (other != this && !other.m_213877_() && touches(other, 1.0, 0.5))
				other.m_6123_(this);
	}
}
