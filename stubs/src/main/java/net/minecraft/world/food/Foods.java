// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.food;

import java.util.Map;

/** The vanilla foods by item id path (nutrition, saturation modifier), the game's data for edible items. */
public class Foods {
	private static final Map<String, float[]> VANILLA = Map.ofEntries(Map.entry("apple", new float[] { 4, 0.3F }), Map.entry("baked_potato", new float[] { 5, 0.6F }),
			Map.entry("beef", new float[] { 3, 0.3F }), Map.entry("beetroot", new float[] { 1, 0.6F }), Map.entry("beetroot_soup", new float[] { 6, 0.6F }),
			Map.entry("bread", new float[] { 5, 0.6F }), Map.entry("carrot", new float[] { 3, 0.6F }), Map.entry("chicken", new float[] { 2, 0.3F }),
			Map.entry("chorus_fruit", new float[] { 4, 0.3F }), Map.entry("cod", new float[] { 2, 0.1F }), Map.entry("cooked_beef", new float[] { 8, 0.8F }),
			Map.entry("cooked_chicken", new float[] { 6, 0.6F }), Map.entry("cooked_cod", new float[] { 5, 0.6F }), Map.entry("cooked_mutton", new float[] { 6, 0.8F }),
			Map.entry("cooked_porkchop", new float[] { 8, 0.8F }), Map.entry("cooked_rabbit", new float[] { 5, 0.6F }), Map.entry("cooked_salmon", new float[] { 6, 0.8F }),
			Map.entry("cookie", new float[] { 2, 0.1F }), Map.entry("dried_kelp", new float[] { 1, 0.3F }), Map.entry("enchanted_golden_apple", new float[] { 4, 1.2F }),
			Map.entry("glow_berries", new float[] { 2, 0.1F }), Map.entry("golden_apple", new float[] { 4, 1.2F }), Map.entry("golden_carrot", new float[] { 6, 1.2F }),
			Map.entry("honey_bottle", new float[] { 6, 0.1F }), Map.entry("melon_slice", new float[] { 2, 0.3F }), Map.entry("mushroom_stew", new float[] { 6, 0.6F }),
			Map.entry("mutton", new float[] { 2, 0.3F }), Map.entry("poisonous_potato", new float[] { 2, 0.3F }), Map.entry("porkchop", new float[] { 3, 0.3F }),
			Map.entry("potato", new float[] { 1, 0.3F }), Map.entry("pufferfish", new float[] { 1, 0.1F }), Map.entry("pumpkin_pie", new float[] { 8, 0.3F }),
			Map.entry("rabbit", new float[] { 3, 0.3F }), Map.entry("rabbit_stew", new float[] { 10, 0.6F }), Map.entry("rotten_flesh", new float[] { 4, 0.1F }),
			Map.entry("salmon", new float[] { 2, 0.1F }), Map.entry("spider_eye", new float[] { 2, 0.8F }), Map.entry("suspicious_stew", new float[] { 6, 0.6F }),
			Map.entry("sweet_berries", new float[] { 2, 0.1F }), Map.entry("tropical_fish", new float[] { 1, 0.1F }));

	/** The food of the vanilla item with this id path, or null for one that is not eaten. */
	public static FoodProperties vanilla(String path) {
		float[] food = VANILLA.get(path);
		return food == null ? null : new FoodProperties.Builder().m_38760_((int) food[0]).m_38758_(food[1]).m_38767_();
	}
}
