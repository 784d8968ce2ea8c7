// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

/** The attributes of one living entity, made from its type's supplier on first use. */
public class AttributeMap {
	private final AttributeSupplier supplier;
	private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
	private final java.util.function.Consumer<AttributeInstance> onDirty;

	public AttributeMap(AttributeSupplier supplier, java.util.function.Consumer<AttributeInstance> onDirty) {
		this.supplier = supplier;
		this.onDirty = onDirty;
	}

	public AttributeInstance m_22146_(Attribute attribute) {
		AttributeInstance instance = attributes.get(attribute);
		if (instance == null) {
			instance = supplier.m_22250_(onDirty, attribute);
			if (instance != null)
				attributes.put(attribute, instance);
		}
		return instance;
	}

	public boolean m_22171_(Attribute attribute) {
		return attributes.containsKey(attribute) || supplier.m_22258_(attribute);
	}

	public double m_22181_(Attribute attribute) {
		AttributeInstance instance = attributes.get(attribute);
		return instance != null ? instance.m_22135_() : supplier.m_22245_(attribute);
	}
}
