/*
 * Registers every item of the mod in one Forge DeferredRegister under the creraces namespace.
 * Items with behaviour get their own classes. Plain Items get a tab, and some also get a stack
 * limit or food values. Every block of CreracesModBlocks except JAR_OPEN gets a BlockItem through
 * block(). The fields are created in textual order as the class loads, but each supplier runs only
 * when the register fires, so the tab fields and block.get() are read at that time.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.item.AirRuneItem;
import mc.sayda.creraces.item.ClearRuneItem;
import mc.sayda.creraces.item.CoreItem;
import mc.sayda.creraces.item.DryadTreeRemoverItem;
import mc.sayda.creraces.item.EarthRuneItem;
import mc.sayda.creraces.item.EnchantedDryadAppleItem;
import mc.sayda.creraces.item.FireRuneItem;
import mc.sayda.creraces.item.GoblinHammerItem;
import mc.sayda.creraces.item.ItemStorageItem;
import mc.sayda.creraces.item.MermaidArmorItem;
import mc.sayda.creraces.item.MirrorItem;
import mc.sayda.creraces.item.MusicDiscLofiwarcrimesItem;
import mc.sayda.creraces.item.MusicDiscPleasantBopsItem;
import mc.sayda.creraces.item.MusicDiscUndergroundClubItem;
import mc.sayda.creraces.item.PredatorDaggerItem;
import mc.sayda.creraces.item.RatSceptreItem;
import mc.sayda.creraces.item.SlimeBucketItem;
import mc.sayda.creraces.item.SummoningStaffItem;
import mc.sayda.creraces.item.TowelItem;
import mc.sayda.creraces.item.WaterRuneItem;
import mc.sayda.creraces.item.WorldStateWandItem;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The mod's items, inferred from the procedures, tabs and entities that name them and from the
 * item classes in item/. An item the code asks nothing more of is a plain Item; one with an action
 * has its own class. Built after CreracesModTabs.load(), as PredatorDaggerItem reads a tab.
 */
public class CreracesModItems {
	/**
	 * Must stay the first field: the static initialisers below call REGISTRY.register and block(),
	 * which read it. Moving it below them would leave it null during class init and throw.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "creraces");
	// the element runes (Activate*ElementProcedure, ActivateClearProcedure), and the chip of their tab
	public static final RegistryObject<Item> AIR_RUNE = REGISTRY.register("air_rune", () -> new AirRuneItem());
	/**
	 * Like AIR_RUNE above, each rune takes all its properties, tab included, from its own class.
	 */
	public static final RegistryObject<Item> EARTH_RUNE = REGISTRY.register("earth_rune", () -> new EarthRuneItem());
	public static final RegistryObject<Item> FIRE_RUNE = REGISTRY.register("fire_rune", () -> new FireRuneItem());
	public static final RegistryObject<Item> WATER_RUNE = REGISTRY.register("water_rune", () -> new WaterRuneItem());
	public static final RegistryObject<Item> CLEAR_RUNE = REGISTRY.register("clear_rune", () -> new ClearRuneItem());
	/**
	 * A plain Item in the runes tab with default properties otherwise, so, unlike the shop items,
	 * it keeps the normal stack size.
	 */
	public static final RegistryObject<Item> CREATIVE_CHIP = REGISTRY.register("creative_chip", () -> new Item(new Item.Properties().m_41491_(CreracesModTabs.TAB_RUNES_TAB)));
	// items used by a race: their procedures run on use, on a block or on a hit
	public static final RegistryObject<Item> SUMMONING_STAFF = REGISTRY.register("summoning_staff", () -> new SummoningStaffItem());
	/**
	 * These item classes set their own Item.Properties, tab included; this file passes them
	 * nothing, so their tab or stack size is changed in the class.
	 */
	public static final RegistryObject<Item> SLIME_BUCKET = REGISTRY.register("slime_bucket", () -> new SlimeBucketItem());
	public static final RegistryObject<Item> TOWEL = REGISTRY.register("towel", () -> new TowelItem());
	public static final RegistryObject<Item> RAT_SCEPTRE = REGISTRY.register("rat_sceptre", () -> new RatSceptreItem());
	public static final RegistryObject<Item> DRYAD_TREE_REMOVER = REGISTRY.register("dryad_tree_remover", () -> new DryadTreeRemoverItem());
	public static final RegistryObject<Item> GOBLIN_HAMMER = REGISTRY.register("goblin_hammer", () -> new GoblinHammerItem());
	public static final RegistryObject<Item> WORLD_STATE_WAND = REGISTRY.register("world_state_wand", () -> new WorldStateWandItem());
	public static final RegistryObject<Item> PREDATOR_DAGGER = REGISTRY.register("predator_dagger", () -> new PredatorDaggerItem());
	// the mermaid armour, worn (MermaidAllowProcedure)
	public static final RegistryObject<Item> BLUE_MERMAID_ARMOR_HELMET = REGISTRY.register("blue_mermaid_armor_helmet", () -> new MermaidArmorItem(EquipmentSlot.HEAD));
	/**
	 * MermaidArmorItem takes only an EquipmentSlot. The blue, green and yellow sets are therefore
	 * built identically and differ only in their registry names, with one piece for each of HEAD,
	 * CHEST, LEGS and FEET.
	 */
	public static final RegistryObject<Item> BLUE_MERMAID_ARMOR_CHESTPLATE = REGISTRY.register("blue_mermaid_armor_chestplate", () -> new MermaidArmorItem(EquipmentSlot.CHEST));
	public static final RegistryObject<Item> BLUE_MERMAID_ARMOR_LEGGINGS = REGISTRY.register("blue_mermaid_armor_leggings", () -> new MermaidArmorItem(EquipmentSlot.LEGS));
	public static final RegistryObject<Item> BLUE_MERMAID_ARMOR_BOOTS = REGISTRY.register("blue_mermaid_armor_boots", () -> new MermaidArmorItem(EquipmentSlot.FEET));
	public static final RegistryObject<Item> GREEN_MERMAID_ARMOR_HELMET = REGISTRY.register("green_mermaid_armor_helmet", () -> new MermaidArmorItem(EquipmentSlot.HEAD));
	public static final RegistryObject<Item> GREEN_MERMAID_ARMOR_CHESTPLATE = REGISTRY.register("green_mermaid_armor_chestplate", () -> new MermaidArmorItem(EquipmentSlot.CHEST));
	public static final RegistryObject<Item> GREEN_MERMAID_ARMOR_LEGGINGS = REGISTRY.register("green_mermaid_armor_leggings", () -> new MermaidArmorItem(EquipmentSlot.LEGS));
	public static final RegistryObject<Item> GREEN_MERMAID_ARMOR_BOOTS = REGISTRY.register("green_mermaid_armor_boots", () -> new MermaidArmorItem(EquipmentSlot.FEET));
	public static final RegistryObject<Item> YELLOW_MERMAID_ARMOR_HELMET = REGISTRY.register("yellow_mermaid_armor_helmet", () -> new MermaidArmorItem(EquipmentSlot.HEAD));
	public static final RegistryObject<Item> YELLOW_MERMAID_ARMOR_CHESTPLATE = REGISTRY.register("yellow_mermaid_armor_chestplate", () -> new MermaidArmorItem(EquipmentSlot.CHEST));
	public static final RegistryObject<Item> YELLOW_MERMAID_ARMOR_LEGGINGS = REGISTRY.register("yellow_mermaid_armor_leggings", () -> new MermaidArmorItem(EquipmentSlot.LEGS));
	public static final RegistryObject<Item> YELLOW_MERMAID_ARMOR_BOOTS = REGISTRY.register("yellow_mermaid_armor_boots", () -> new MermaidArmorItem(EquipmentSlot.FEET));
	/**
	 * Built exactly like the three mermaid boots above, as a MermaidArmorItem for FEET; only its
	 * id sets it apart.
	 */
	public static final RegistryObject<Item> SPECIAL_RACE_ARMOR_BOOTS = REGISTRY.register("special_race_armor_boots", () -> new MermaidArmorItem(EquipmentSlot.FEET));
	// the dryad apples: food (values those of the apple and the golden apple, a choice: the code gives none)
	public static final RegistryObject<Item> DRYAD_APPLE = REGISTRY.register("dryad_apple", () -> new Item(new Item.Properties().m_41491_(CreracesModTabs.TAB_CRERACES_MISC).m_41489_((new FoodProperties.Builder()).m_38760_(4).m_38758_(0.3f).m_38767_())));
	/**
	 * Passes the same m_38760_ value (4) as DRYAD_APPLE, but uses 1.2f in place of 0.3f and makes
	 * one more builder call, m_38765_, before m_38767_ builds the FoodProperties.
	 */
	public static final RegistryObject<Item> GOLDEN_DRYAD_APPLE = REGISTRY.register("golden_dryad_apple", () -> new Item(new Item.Properties().m_41491_(CreracesModTabs.TAB_CRERACES_MISC).m_41489_((new FoodProperties.Builder()).m_38760_(4).m_38758_(1.2f).m_38765_().m_38767_())));
	/**
	 * Unlike the two apples above, its food and tab are set in EnchantedDryadAppleItem, not here.
	 */
	public static final RegistryObject<Item> ENCHANTED_DRYAD_APPLE = REGISTRY.register("enchanted_dryad_apple", () -> new EnchantedDryadAppleItem());
	// plain items: given, matched or dropped by the procedures, with no action of their own
	public static final RegistryObject<Item> BLESSED_WATER_BUCKET = REGISTRY.register("blessed_water_bucket", () -> new Item(new Item.Properties().m_41491_(CreracesModTabs.TAB_SPECIAL_ITEMS_TAB)));
	/**
	 * MirrorItem, the five CoreItem entries and ItemStorageItem have classes of their own, so
	 * their tab and stack size come from those classes.
	 */
	public static final RegistryObject<Item> MIRROR = REGISTRY.register("mirror", () -> new MirrorItem());
	/**
	 * CORE_1 to CORE_5 are five registrations of one class with no arguments, so code can tell
	 * them apart only by item or id.
	 */
	public static final RegistryObject<Item> CORE_1 = REGISTRY.register("core_1", () -> new CoreItem());
	public static final RegistryObject<Item> CORE_2 = REGISTRY.register("core_2", () -> new CoreItem());
	public static final RegistryObject<Item> CORE_3 = REGISTRY.register("core_3", () -> new CoreItem());
	public static final RegistryObject<Item> CORE_4 = REGISTRY.register("core_4", () -> new CoreItem());
	public static final RegistryObject<Item> CORE_5 = REGISTRY.register("core_5", () -> new CoreItem());
	public static final RegistryObject<Item> ITEM_STORAGE = REGISTRY.register("item_storage", () -> new ItemStorageItem());
	/**
	 * These four go to the special items tab with no stack limit passed, so they stack like
	 * ordinary items.
	 */
	public static final RegistryObject<Item> GOBLIN_TURRET_CRATE = REGISTRY.register("goblin_turret_crate", () -> new Item(new Item.Properties().m_41491_(CreracesModTabs.TAB_SPECIAL_ITEMS_TAB)));
	public static final RegistryObject<Item> MACHINE_UPGRADE_1 = REGISTRY.register("machine_upgrade_1", () -> new Item(new Item.Properties().m_41491_(CreracesModTabs.TAB_SPECIAL_ITEMS_TAB)));
	public static final RegistryObject<Item> THROWABLE_BARREL = REGISTRY.register("throwable_barrel", () -> new Item(new Item.Properties().m_41491_(CreracesModTabs.TAB_SPECIAL_ITEMS_TAB)));
	public static final RegistryObject<Item> BLUEPRINT_MONOLITH = REGISTRY.register("blueprint_monolith", () -> new Item(new Item.Properties().m_41491_(CreracesModTabs.TAB_SPECIAL_ITEMS_TAB)));
	/**
	 * The coin sits in the economy tab with the shop items but passes nothing to m_41487_, so
	 * coins stack, while each shop item below passes 1.
	 */
	public static final RegistryObject<Item> COIN_GOLD = REGISTRY.register("coin_gold", () -> new Item(new Item.Properties().m_41491_(CreracesModTabs.TAB_ECONOMY_TAB)));
	// the items of the item shop, one a page (its screens name them; ShopBuyProcedure sells them by id with their stats)
	public static final RegistryObject<Item> VOID_TEAR = REGISTRY.register("void_tear", () -> new Item(new Item.Properties().m_41491_(CreracesModTabs.TAB_ECONOMY_TAB).m_41487_(1)));
	/**
	 * Each shop item repeats the same Properties chain: the economy tab plus m_41487_(1). Copying
	 * one of these lines gives a new item the same setup as its neighbours.
	 */
	public static final RegistryObject<Item> CRYSTAL_ROSE = REGISTRY.register("crystal_rose", () -> new Item(new Item.Properties().m_41491_(CreracesModTabs.TAB_ECONOMY_TAB).m_41487_(1)));
	public static final RegistryObject<Item> PLASMA_WAND = REGISTRY.register("plasma_wand", () -> new Item(new Item.Properties().m_41491_(CreracesModTabs.TAB_ECONOMY_TAB).m_41487_(1)));
	public static final RegistryObject<Item> ANCIENT_SHARD = REGISTRY.register("ancient_shard", () -> new Item(new Item.Properties().m_41491_(CreracesModTabs.TAB_ECONOMY_TAB).m_41487_(1)));
	public static final RegistryObject<Item> CURSED_TOME = REGISTRY.register("cursed_tome", () -> new Item(new Item.Properties().m_41491_(CreracesModTabs.TAB_ECONOMY_TAB).m_41487_(1)));
	public static final RegistryObject<Item> HELLFIRE_ORB = REGISTRY.register("hellfire_orb", () -> new Item(new Item.Properties().m_41491_(CreracesModTabs.TAB_ECONOMY_TAB).m_41487_(1)));
	public static final RegistryObject<Item> ROHANS_CANDLE = REGISTRY.register("rohans_candle", () -> new Item(new Item.Properties().m_41491_(CreracesModTabs.TAB_ECONOMY_TAB).m_41487_(1)));
	public static final RegistryObject<Item> DEVIL_TEAR = REGISTRY.register("devil_tear", () -> new Item(new Item.Properties().m_41491_(CreracesModTabs.TAB_ECONOMY_TAB).m_41487_(1)));
	public static final RegistryObject<Item> SCORPION_CHAIN = REGISTRY.register("scorpion_chain", () -> new Item(new Item.Properties().m_41491_(CreracesModTabs.TAB_ECONOMY_TAB).m_41487_(1)));
	public static final RegistryObject<Item> MAGMA_ROD = REGISTRY.register("magma_rod", () -> new Item(new Item.Properties().m_41491_(CreracesModTabs.TAB_ECONOMY_TAB).m_41487_(1)));
	public static final RegistryObject<Item> BROKEN_BLADE = REGISTRY.register("broken_blade", () -> new Item(new Item.Properties().m_41491_(CreracesModTabs.TAB_ECONOMY_TAB).m_41487_(1)));
	public static final RegistryObject<Item> BATTLE_AXE = REGISTRY.register("battle_axe", () -> new Item(new Item.Properties().m_41491_(CreracesModTabs.TAB_ECONOMY_TAB).m_41487_(1)));
	public static final RegistryObject<Item> MYSTERIOUS_DEVICE = REGISTRY.register("mysterious_device", () -> new Item(new Item.Properties().m_41491_(CreracesModTabs.TAB_ECONOMY_TAB).m_41487_(1)));
	public static final RegistryObject<Item> ANCIENT_KEY = REGISTRY.register("ancient_key", () -> new Item(new Item.Properties().m_41491_(CreracesModTabs.TAB_ECONOMY_TAB).m_41487_(1)));
	/**
	 * ESSENCE goes back to the misc tab and passes no m_41487_ value, while the phone on the next
	 * line passes 1.
	 */
	public static final RegistryObject<Item> ESSENCE = REGISTRY.register("essence", () -> new Item(new Item.Properties().m_41491_(CreracesModTabs.TAB_CRERACES_MISC)));
	public static final RegistryObject<Item> QUESTIONABLE_PHONE = REGISTRY.register("questionable_phone", () -> new Item(new Item.Properties().m_41491_(CreracesModTabs.TAB_CRERACES_MISC).m_41487_(1)));
	/**
	 * The only item here that is placed in TAB_CRERACES_LEGACY_TAB.
	 */
	public static final RegistryObject<Item> MEAT_BONE = REGISTRY.register("meat_bone", () -> new Item(new Item.Properties().m_41491_(CreracesModTabs.TAB_CRERACES_LEGACY_TAB)));
	// the music discs
	public static final RegistryObject<Item> MUSIC_DISC_LOFIWARCRIMES = REGISTRY.register("music_disc_lofiwarcrimes", () -> new MusicDiscLofiwarcrimesItem());
	/**
	 * Each disc has its own class, and nothing about the disc is set in this file.
	 */
	public static final RegistryObject<Item> MUSIC_DISC_PLEASANT_BOPS = REGISTRY.register("music_disc_pleasant_bops", () -> new MusicDiscPleasantBopsItem());
	public static final RegistryObject<Item> MUSIC_DISC_UNDERGROUND_CLUB = REGISTRY.register("music_disc_underground_club", () -> new MusicDiscUndergroundClubItem());
	// the blocks' items (the open jar has none: it drops the closed jar's)
	public static final RegistryObject<Item> JAR = block(CreracesModBlocks.JAR, CreracesModTabs.TAB_CRERACES_MISC);
	/**
	 * Every block of CreracesModBlocks except JAR_OPEN gets a BlockItem in TAB_CRERACES_MISC. Item
	 * ids come from the block ids through block(), not from these field names.
	 */
	public static final RegistryObject<Item> DRYAD_SAPLING = block(CreracesModBlocks.DRYAD_SAPLING, CreracesModTabs.TAB_CRERACES_MISC);
	public static final RegistryObject<Item> DRYAD_LOG = block(CreracesModBlocks.DRYAD_LOG, CreracesModTabs.TAB_CRERACES_MISC);
	public static final RegistryObject<Item> DRYAD_LOG_CORE = block(CreracesModBlocks.DRYAD_LOG_CORE, CreracesModTabs.TAB_CRERACES_MISC);
	public static final RegistryObject<Item> DRYAD_LEAVES = block(CreracesModBlocks.DRYAD_LEAVES, CreracesModTabs.TAB_CRERACES_MISC);
	public static final RegistryObject<Item> DRYAD_LEAVES_FLOWERING = block(CreracesModBlocks.DRYAD_LEAVES_FLOWERING, CreracesModTabs.TAB_CRERACES_MISC);
	public static final RegistryObject<Item> DRYAD_ROOT = block(CreracesModBlocks.DRYAD_ROOT, CreracesModTabs.TAB_CRERACES_MISC);
	public static final RegistryObject<Item> DRYAD_DOOR = block(CreracesModBlocks.DRYAD_DOOR, CreracesModTabs.TAB_CRERACES_MISC);
	public static final RegistryObject<Item> DRYAD_PETRIFIED_WOOD = block(CreracesModBlocks.DRYAD_PETRIFIED_WOOD, CreracesModTabs.TAB_CRERACES_MISC);
	public static final RegistryObject<Item> FAIRY_OAK_STAIRS = block(CreracesModBlocks.FAIRY_OAK_STAIRS, CreracesModTabs.TAB_CRERACES_MISC);
	public static final RegistryObject<Item> FAIRY_SPRUCE_STAIRS = block(CreracesModBlocks.FAIRY_SPRUCE_STAIRS, CreracesModTabs.TAB_CRERACES_MISC);
	public static final RegistryObject<Item> TORI_BELL = block(CreracesModBlocks.TORI_BELL, CreracesModTabs.TAB_CRERACES_MISC);
	public static final RegistryObject<Item> WEATHERED_TORI_BELL = block(CreracesModBlocks.WEATHERED_TORI_BELL, CreracesModTabs.TAB_CRERACES_MISC);
	public static final RegistryObject<Item> WEATHERED_RED_STRIPPED_OAK_LOG = block(CreracesModBlocks.WEATHERED_RED_STRIPPED_OAK_LOG, CreracesModTabs.TAB_CRERACES_MISC);
	public static final RegistryObject<Item> KITSUNE_SHRINE = block(CreracesModBlocks.KITSUNE_SHRINE, CreracesModTabs.TAB_CRERACES_MISC);
	public static final RegistryObject<Item> RUNIC_CONTROL_PANEL = block(CreracesModBlocks.RUNIC_CONTROL_PANEL, CreracesModTabs.TAB_CRERACES_MISC);
	public static final RegistryObject<Item> RUNIC_STEPPING_STONE = block(CreracesModBlocks.RUNIC_STEPPING_STONE, CreracesModTabs.TAB_CRERACES_MISC);
	public static final RegistryObject<Item> RUNIC_ENHANCER_ACTIVE = block(CreracesModBlocks.RUNIC_ENHANCER_ACTIVE, CreracesModTabs.TAB_CRERACES_MISC);
	public static final RegistryObject<Item> RAT_DEN_CENTER = block(CreracesModBlocks.RAT_DEN_CENTER, CreracesModTabs.TAB_CRERACES_MISC);
	public static final RegistryObject<Item> RAT_HOLE = block(CreracesModBlocks.RAT_HOLE, CreracesModTabs.TAB_CRERACES_MISC);
	public static final RegistryObject<Item> TOXIC_SURPRISE = block(CreracesModBlocks.TOXIC_SURPRISE, CreracesModTabs.TAB_CRERACES_MISC);
	public static final RegistryObject<Item> SUMMONED_DIRT = block(CreracesModBlocks.SUMMONED_DIRT, CreracesModTabs.TAB_CRERACES_MISC);
	/**
	 * The blocks registered as bare Block instances get the same BlockItem treatment as those with
	 * their own classes.
	 */
	public static final RegistryObject<Item> LANDMINE = block(CreracesModBlocks.LANDMINE, CreracesModTabs.TAB_CRERACES_MISC);
	public static final RegistryObject<Item> LIMESTONE = block(CreracesModBlocks.LIMESTONE, CreracesModTabs.TAB_CRERACES_MISC);
	public static final RegistryObject<Item> VOLCANIC_ROCK = block(CreracesModBlocks.VOLCANIC_ROCK, CreracesModTabs.TAB_CRERACES_MISC);
	public static final RegistryObject<Item> ANGELIC_SCULPTURE = block(CreracesModBlocks.ANGELIC_SCULPTURE, CreracesModTabs.TAB_CRERACES_MISC);
	public static final RegistryObject<Item> OCEANIC_STATUE = block(CreracesModBlocks.OCEANIC_STATUE, CreracesModTabs.TAB_CRERACES_MISC);
	/**
	 * A block added to CreracesModBlocks gets no item on its own; it needs its own line here
	 * through block().
	 */
	public static final RegistryObject<Item> VOLCANIC_IDOL = block(CreracesModBlocks.VOLCANIC_IDOL, CreracesModTabs.TAB_CRERACES_MISC);

	/**
	 * Registers a BlockItem for the given block under the name taken from block.getId() through
	 * m_135815_. A RegistryObject can give its id before the block exists, so this works during
	 * static init.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		// block.get() stays inside the supplier, so it runs only when Forge registers items, after
		// the block register has been filled; calling get() outside the supplier would fail during
		// class init.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
