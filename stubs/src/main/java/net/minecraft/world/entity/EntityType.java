// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/** A kind of entity: how to make one, its size and category; its id is the one the registry holds it under. */
public class EntityType<T extends Entity> {
	public static final EntityType<AreaEffectCloud> f_20476_ = vanilla("area_effect_cloud", AreaEffectCloud::new, 6.0F, 0.5F);
	public static final EntityType<ItemEntity> f_20461_ = vanilla("item", ItemEntity::new, 0.25F, 0.25F);
	public static final EntityType<LightningBolt> f_20465_ = vanilla("lightning_bolt", LightningBolt::new, 0.0F, 0.0F);
	public static final EntityType<ThrownPotion> f_20486_ = vanilla("potion", ThrownPotion::new, 0.25F, 0.25F);
	public static final EntityType<Player> f_20532_ = vanilla("player", null, 0.6F, 1.8F);

	private final EntityFactory<T> factory;
	private final float width;
	private final float height;
	private final boolean fireImmune;
	private final String builtName;
	private final Holder.Reference<EntityType<?>> holder = new Holder.Reference<>(this);

	/**
	 * The category argument is not stored and the type has no getter for it, while the game's
	 * EntityType keeps its category.
	 */
	public EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, boolean fireImmune, String builtName) {
		this.factory = factory;
		this.width = width;
		this.height = height;
		this.fireImmune = fireImmune;
		this.builtName = builtName;
	}

	private static <T extends Entity> EntityType<T> vanilla(String name, EntityFactory<T> factory, float width, float height) {
		return ForgeRegistries.ENTITY_TYPES.vanilla(name, () -> new EntityType<>(factory, MobCategory.MISC, width, height, false, name));
	}

	/** A new entity of this type in the level, not yet added to it. */
	public T m_20615_(Level level) {
		return factory == null ? null : factory.m_20721_(this, level);
	}

	public Holder.Reference<EntityType<?>> m_204041_() {
		return holder;
	}

	/** Whether the type has the tag (tags are those bound to its holder). */
	public boolean m_204039_(TagKey<EntityType<?>> tag) {
		return holder.m_203656_(tag);
	}

	public float m_20678_() {
		return width;
	}

	public float m_20679_() {
		return height;
	}

	public boolean m_20672_() {
		return fireImmune;
	}

	public String m_20675_() {
		ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(this);
		return "entity." + (id != null ? id.toString().replace(':', '.') : builtName);
	}

	public Component m_20676_() {
		return Component.m_237115_(m_20675_());
	}

	@Override
	public String toString() {
		ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(this);
		return id != null ? id.toString() : builtName;
	}

	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private float width = 0.6F;
		private float height = 1.8F;
		private boolean fireImmune;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public Builder<T> m_20719_() {
			this.fireImmune = true;
			return this;
		}

		/**
		 * This and the three setters below ignore their argument and only return the builder,
		 * while Forge's builder records the tracking range, update interval, velocity updates and
		 * client factory for the built type.
		 */
		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) {
			return this;
		}

		public EntityType<T> m_20712_(String name) {
			return new EntityType<>(factory, category, width, height, fireImmune, name);
		}
	}
}
