// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.eventbus.api.Event;

/** Posted on the mod bus at load, after EntityAttributeCreationEvent; each add gives an entity type one more attribute. */
public class EntityAttributeModificationEvent extends Event {
	public void add(EntityType<? extends LivingEntity> entityType, Attribute attribute, double value) {
		AttributeSupplier current = DefaultAttributes.m_22297_(entityType);
		AttributeSupplier.Builder builder = current != null ? new AttributeSupplier.Builder(current) : AttributeSupplier.m_22244_();
		DefaultAttributes.put(entityType, builder.m_22268_(attribute, value).m_22265_());
	}

	public void add(EntityType<? extends LivingEntity> entityType, Attribute attribute) {
		add(entityType, attribute, attribute.m_22082_());
	}
}
