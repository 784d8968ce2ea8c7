// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.item.enchantment;

import java.util.Map;

import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		return stack.getEnchantmentLevel(enchantment);
	}

	public static int getItemEnchantmentLevel(Enchantment enchantment, ItemStack stack) {
		return m_44843_(enchantment, stack);
	}

	public static Map<Enchantment, Integer> getEnchantments(ItemStack stack) {
		return stack.getAllEnchantments();
	}

	public static void setEnchantments(Map<Enchantment, Integer> enchantments, ItemStack stack) {
		// An enchanted book gets plain enchantments here, not StoredEnchantments as in the game.
		stack.m_41749_("Enchantments");
		enchantments.forEach((e, level) -> {
			if (e != null && level > 0)
				stack.m_41663_(e, level);
		});
	}
}
