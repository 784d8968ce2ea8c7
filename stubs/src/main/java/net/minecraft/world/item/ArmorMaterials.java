// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

/** The vanilla armour material the mod names (iron, for the mermaid armour), with its durability; defence is not modelled. */
public enum ArmorMaterials implements ArmorMaterial {
	f_40455_(15);

	private static final int[] HEALTH_PER_SLOT = new int[] { 13, 15, 16, 11 };
	private final int durabilityMultiplier;

	ArmorMaterials(int durabilityMultiplier) {
		this.durabilityMultiplier = durabilityMultiplier;
	}

	@Override
	public int m_7366_(EquipmentSlot slot) {
		return HEALTH_PER_SLOT[slot.m_20749_()] * durabilityMultiplier;
	}
}
