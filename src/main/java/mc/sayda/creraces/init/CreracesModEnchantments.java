package mc.sayda.creraces.init;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's enchantments, inferred from their callers: IfUndead reads SUN_PROTECTION on the helmet, IfDryad puts
 * THE_DRYADS_BLESSING on a held food, IfMermaid puts MERMAID_AFFINITY on the helmet and strips it. Rarity and categories
 * are a plain choice: the code only reads and writes the levels.
 */
public class CreracesModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "creraces");
	/**
	 * The empty body subclasses Enchantment, whose constructor is not public. The category and
	 * slot only decide where tables and anvils offer it and which slot counts. Code that sets
	 * levels directly skips them.
	 */
	public static final RegistryObject<Enchantment> SUN_PROTECTION = REGISTRY.register("sun_protection",
			() -> new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.ARMOR_HEAD, new EquipmentSlot[]{EquipmentSlot.HEAD}) {
			});
	/**
	 * BREAKABLE means items with durability.
	 */
	public static final RegistryObject<Enchantment> THE_DRYADS_BLESSING = REGISTRY.register("the_dryads_blessing",
			() -> new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.BREAKABLE, new EquipmentSlot[]{EquipmentSlot.MAINHAND}) {
			});
	public static final RegistryObject<Enchantment> MERMAID_AFFINITY = REGISTRY.register("mermaid_affinity",
			() -> new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.ARMOR_HEAD, new EquipmentSlot[]{EquipmentSlot.HEAD}) {
			});
}
