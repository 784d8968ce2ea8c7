// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The recipes the game's data would load; the host has the one smelting recipe the tests need (raw iron to an iron ingot,
 * for the dwarf's smelting pickup in EventsTest).
 */
public class RecipeManager {
	private final List<Recipe<?>> recipes = List.of(new SmeltingRecipe(Ingredient.m_43927_(new ItemStack(item("raw_iron"))), new ItemStack(item("iron_ingot"))));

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
