// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The recipes the game's data would load; the host has the furnace results of the raw metals and ores a player picks up
 * (for the dwarf's smelting pickup), each ore and raw metal to its ingot or gem.
 */
public class RecipeManager {
	private static final Map<String, String> SMELTED = Map.ofEntries(Map.entry("raw_iron", "iron_ingot"), Map.entry("raw_gold", "gold_ingot"),
			Map.entry("raw_copper", "copper_ingot"), Map.entry("iron_ore", "iron_ingot"), Map.entry("deepslate_iron_ore", "iron_ingot"),
			Map.entry("gold_ore", "gold_ingot"), Map.entry("deepslate_gold_ore", "gold_ingot"), Map.entry("nether_gold_ore", "gold_ingot"),
			Map.entry("copper_ore", "copper_ingot"), Map.entry("deepslate_copper_ore", "copper_ingot"), Map.entry("coal_ore", "coal"),
			Map.entry("deepslate_coal_ore", "coal"), Map.entry("diamond_ore", "diamond"), Map.entry("deepslate_diamond_ore", "diamond"),
			Map.entry("emerald_ore", "emerald"), Map.entry("deepslate_emerald_ore", "emerald"), Map.entry("lapis_ore", "lapis_lazuli"),
			Map.entry("deepslate_lapis_ore", "lapis_lazuli"), Map.entry("redstone_ore", "redstone"), Map.entry("deepslate_redstone_ore", "redstone"),
			Map.entry("nether_quartz_ore", "quartz"), Map.entry("ancient_debris", "netherite_scrap"));
	private final List<Recipe<?>> recipes = SMELTED.entrySet().stream()
			.<Recipe<?>>map(e -> new SmeltingRecipe(Ingredient.m_43927_(new ItemStack(item(e.getKey()))), new ItemStack(item(e.getValue())))).toList();

	private static Item item(String path) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft", path));
	}

	@SuppressWarnings("unchecked")
	public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level world) {
		for (Recipe<?> recipe : recipes)
			if (recipe.m_6671_() == type && ((T) recipe).m_5818_(container, world))
				return Optional.of((T) recipe);
		return Optional.empty();
	}
}
