// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Vanilla enchantments, the same objects that ForgeRegistries.ENCHANTMENTS gives for their ids. */
public class Enchantments {
	public static final Enchantment AQUA_AFFINITY = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation("minecraft", "aqua_affinity"));
}
