// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Vanilla items, the same objects that ForgeRegistries.ITEMS gives for their ids. */
public class Items {
	public static final Item f_41852_ = get("air");
	public static final Item f_42401_ = get("string");
	public static final Item f_42409_ = get("flint_and_steel");
	public static final Item f_42416_ = get("iron_ingot");
	public static final Item f_42419_ = get("netherite_scrap");
	public static final Item f_42446_ = get("bucket");
	public static final Item f_42447_ = get("water_bucket");
	public static final Item f_42448_ = get("lava_bucket");
	public static final Item f_42451_ = get("redstone");
	public static final Item f_42499_ = get("bone_meal");
	public static final Item f_42501_ = get("sugar");
	public static final Item f_42516_ = get("paper");
	public static final Item f_42518_ = get("slime_ball");
	public static final Item f_42534_ = get("lapis_lazuli");
	public static final Item f_42613_ = get("fire_charge");
	public static final Item f_42749_ = get("iron_nugget");

	/**
	 * Looked up when this class loads; the game creates and registers these here.
	 */
	private static Item get(String path) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft", path));
	}
}
