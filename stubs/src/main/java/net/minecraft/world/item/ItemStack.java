// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

/** A count of one item with its tag, damage, custom name and enchantments. */
public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
	public static final ItemStack EMPTY = f_41583_;

	private final Item item;
	private int count;
	private CompoundTag tag;
	private int damage;
	private Component hoverName;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public boolean m_41619_() {
		return item == null || item == Items.f_41852_ || count <= 0;
	}

	public boolean isEmpty() {
		return m_41619_();
	}

	public Item m_41720_() {
		return m_41619_() ? Items.f_41852_ : item;
	}

	public Item getItem() {
		return m_41720_();
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public void m_41769_(int amount) {
		count += amount;
	}

	public void m_41774_(int amount) {
		count -= amount;
	}

	public ItemStack m_41620_(int amount) {
		int taken = Math.min(amount, m_41613_());
		ItemStack split = m_41777_();
		split.m_41764_(taken);
		m_41774_(taken);
		return split;
	}

	public boolean m_204117_(TagKey<Item> tag) {
		return m_41720_().m_204114_().m_203656_(tag);
	}

	public boolean is(TagKey<Item> tag) {
		return m_204117_(tag);
	}

	public boolean m_41753_() {
		return m_41741_() > 1 && (!m_41763_() || damage == 0);
	}

	public int m_41741_() {
		return m_41720_().m_41459_();
	}

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public CompoundTag m_41783_() {
		return tag;
	}

	public boolean m_41763_() {
		// An "Unbreakable" tag is not checked in this stub, unlike Minecraft, where it makes the
		// stack not damageable.
		return !m_41619_() && item.m_41462_() > 0;
	}

	public int m_41776_() {
		return m_41720_().m_41462_();
	}

	public int m_41773_() {
		return damage;
	}

	public void m_41721_(int damage) {
		this.damage = Math.max(0, damage);
	}

	/** Adds damage; true once the stack reaches its max damage (breaks). */
	public boolean m_220157_(int amount, RandomSource random, ServerPlayer player) {
		// Unbreaking is not applied and the random source and player are ignored here, unlike
		// Minecraft, which may cancel part of the damage and updates the player's advancements.
		if (!m_41763_() || amount <= 0)
			return false;
		m_41721_(damage + amount);
		return damage >= m_41776_();
	}

	/** Adds damage; a stack that breaks loses one and the rest start undamaged. */
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		// Damage is added here on the client side and for creative players too; Minecraft skips
		// both.
		if (m_220157_(amount, null, null)) {
			onBroken.accept(entity);
			m_41774_(1);
			damage = 0;
		}
	}

	public void m_41666_(Level level, Entity entity, int slot, boolean selected) {
		if (!m_41619_())
			item.m_6883_(this, level, entity, slot, selected);
	}

	public ItemStack m_41714_(Component name) {
		this.hoverName = name;
		return this;
	}

	public Component m_41786_() {
		return hoverName != null ? hoverName : Component.m_237115_(m_41720_().m_5524_());
	}

	public boolean m_41788_() {
		return hoverName != null;
	}

	public boolean hasCustomHoverName() {
		return m_41788_();
	}

	/** The name in brackets, as chat shows a stack. */
	public Component m_41611_() {
		// This stub gives plain text, unlike Minecraft, which adds the rarity colour, italics for
		// a custom name and a hover showing the stack.
		return Component.m_237113_("[" + m_41786_().getString() + "]");
	}

	public Component getDisplayName() {
		return m_41611_();
	}

	public void m_41663_(Enchantment enchantment, int level) {
		// Enchanting twice replaces the level in this stub, unlike Minecraft, which appends
		// another entry to the stack's enchantment list.
		enchantments.put(enchantment, level);
	}

	public void enchant(Enchantment enchantment, int level) {
		m_41663_(enchantment, level);
	}

	public int getEnchantmentLevel(Enchantment enchantment) {
		return m_41619_() ? 0 : enchantments.getOrDefault(enchantment, 0);
	}

	/** A copy of the enchantments and their levels. */
	public Map<Enchantment, Integer> getAllEnchantments() {
		return new LinkedHashMap<>(enchantments);
	}

	/** Removes a tag key; "Enchantments" are the stack's enchantments. */
	public void m_41749_(String key) {
		if (key.equals("Enchantments"))
			enchantments.clear();
		else if (tag != null)
			tag.values.remove(key);
	}

	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		if (tag != null) {
			copy.tag = new CompoundTag();
			copy.tag.values.putAll(tag.values);
		}
		copy.damage = damage;
		copy.hoverName = hoverName;
		copy.enchantments.putAll(enchantments);
		return copy;
	}

	/** Same item, count, tag, damage, name and enchantments. */
	public static boolean m_41728_(ItemStack a, ItemStack b) {
		if (a.m_41619_() || b.m_41619_())
			return a.m_41619_() && b.m_41619_();
		return a.item == b.item && a.count == b.count && a.damage == b.damage && Objects.equals(String.valueOf(a.tag), String.valueOf(b.tag))
				&& Objects.equals(String.valueOf(a.hoverName), String.valueOf(b.hoverName)) && a.enchantments.equals(b.enchantments);
	}

	@Override
	public String toString() {
		return m_41613_() + " " + m_41720_();
	}
}
