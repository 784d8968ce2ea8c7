// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/** The recipes the game's data would load; the host knows the common vanilla smelting ones. */
public class RecipeManager {
	private final List<Recipe<?>> recipes = new ArrayList<>();

	public RecipeManager() {
		String[][] smelting = { { "raw_iron", "iron_ingot" }, { "raw_gold", "gold_ingot" }, { "raw_copper", "copper_ingot" }, { "iron_ore", "iron_ingot" },
				{ "gold_ore", "gold_ingot" }, { "copper_ore", "copper_ingot" }, { "deepslate_iron_ore", "iron_ingot" }, { "deepslate_gold_ore", "gold_ingot" },
				{ "ancient_debris", "netherite_scrap" }, { "sand", "glass" }, { "cobblestone", "stone" }, { "clay_ball", "brick" }, { "netherrack", "nether_brick" },
				{ "oak_log", "charcoal" }, { "cactus", "green_dye" }, { "kelp", "dried_kelp" }, { "potato", "baked_potato" }, { "beef", "cooked_beef" },
				{ "porkchop", "cooked_porkchop" }, { "chicken", "cooked_chicken" }, { "mutton", "cooked_mutton" }, { "rabbit", "cooked_rabbit" }, { "cod", "cooked_cod" },
				{ "salmon", "cooked_salmon" } };
		for (String[] r : smelting)
			recipes.add(new SmeltingRecipe(Ingredient.m_43927_(new ItemStack(item(r[0]))), new ItemStack(item(r[1]))));
	}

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
