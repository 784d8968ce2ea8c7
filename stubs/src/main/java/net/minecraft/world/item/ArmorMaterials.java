// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

/** Vanilla armour materials: durability multiplier and defence per slot (feet, legs, chest, head). */
public enum ArmorMaterials implements ArmorMaterial {
	f_40455_("iron", 15, new int[] { 2, 5, 6, 2 });

	private static final int[] HEALTH_PER_SLOT = new int[] { 13, 15, 16, 11 };
	private final int durabilityMultiplier;

	ArmorMaterials(String name, int durabilityMultiplier, int[] slotProtections) {
		this.durabilityMultiplier = durabilityMultiplier;
	}

	@Override
	public int m_7366_(EquipmentSlot slot) {
		return HEALTH_PER_SLOT[slot.m_20749_()] * durabilityMultiplier;
	}
}
