/*
 * Declares the mod's container menu types through Forge's deferred registration, so each MenuType
 * is built and entered into the game's menu type registry only when that registry is populated.
 * One DeferredRegister, bound to the menu type registry under the "creraces" namespace, gathers
 * the entries. Each static field calls register on it with a lowercase path and a supplier that
 * wraps a menu constructor in IForgeMenuType.create. All of these calls run together when the
 * class is first initialised, and they must finish before the register, once attached to the mod
 * event bus, receives its registry event. The returned RegistryObject handles are the shared state
 * that other code reads through get() after registration.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.world.inventory.AncientKeyShopGUIMenu;
import mc.sayda.creraces.world.inventory.AncientShardShopGUIMenu;
import mc.sayda.creraces.world.inventory.AuraiSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.AutumnFairyInfoGUIMenu;
import mc.sayda.creraces.world.inventory.AutumnFairySelectorGUIMenu;
import mc.sayda.creraces.world.inventory.BattleAxeShopGUIMenu;
import mc.sayda.creraces.world.inventory.BeastmenInfoGUIMenu;
import mc.sayda.creraces.world.inventory.BeastmenSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.BrokenBladeShopGUIMenu;
import mc.sayda.creraces.world.inventory.CR1InfoGUIMenu;
import mc.sayda.creraces.world.inventory.CR1SelectorGUIMenu;
import mc.sayda.creraces.world.inventory.CR2InfoGUIMenu;
import mc.sayda.creraces.world.inventory.CR2SelectorGUIMenu;
import mc.sayda.creraces.world.inventory.ConvertShopGUIMenu;
import mc.sayda.creraces.world.inventory.CrawlerSummonGuiMenu;
import mc.sayda.creraces.world.inventory.CrystalRoseShopGUIMenu;
import mc.sayda.creraces.world.inventory.CursedTomeShopGUIMenu;
import mc.sayda.creraces.world.inventory.DayFairyInfoGUIMenu;
import mc.sayda.creraces.world.inventory.DayFairySelectorGUIMenu;
import mc.sayda.creraces.world.inventory.DebugMenuMenu;
import mc.sayda.creraces.world.inventory.DevilTearShopGUIMenu;
import mc.sayda.creraces.world.inventory.DragonbornInfoGUIMenu;
import mc.sayda.creraces.world.inventory.DragonbornSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.DryadInfoGUI2Menu;
import mc.sayda.creraces.world.inventory.DryadInfoGUIMenu;
import mc.sayda.creraces.world.inventory.DryadSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.DwarfBlueprintGUIMenu;
import mc.sayda.creraces.world.inventory.DwarfInfoGUIMenu;
import mc.sayda.creraces.world.inventory.DwarfSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.EarthAirStaffInfoGUIMenu;
import mc.sayda.creraces.world.inventory.ElementalistInfoGUIMenu;
import mc.sayda.creraces.world.inventory.ElementalistSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.ElfInfoGUIMenu;
import mc.sayda.creraces.world.inventory.ElfSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.FairySelectorGUIMenu;
import mc.sayda.creraces.world.inventory.FireWaterStaffInfoGUIMenu;
import mc.sayda.creraces.world.inventory.GhoulSummonGUIMenu;
import mc.sayda.creraces.world.inventory.GiantInfoGUIMenu;
import mc.sayda.creraces.world.inventory.GiantSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.GoblinInfoGUI2Menu;
import mc.sayda.creraces.world.inventory.GoblinInfoGUIMenu;
import mc.sayda.creraces.world.inventory.GoblinSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.GolemGUIMenu;
import mc.sayda.creraces.world.inventory.GolemInfoGUIMenu;
import mc.sayda.creraces.world.inventory.GolemSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.HarpyInfoGUIMenu;
import mc.sayda.creraces.world.inventory.HarpySelectorGUIMenu;
import mc.sayda.creraces.world.inventory.HellfireOrbShopGUIMenu;
import mc.sayda.creraces.world.inventory.HumanSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.ItemShopGUIMenu;
import mc.sayda.creraces.world.inventory.ItemStorageGUIMenu;
import mc.sayda.creraces.world.inventory.KitsuneInfoGUIMenu;
import mc.sayda.creraces.world.inventory.KitsuneSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.LegacyUndeadSummonGUIMenu;
import mc.sayda.creraces.world.inventory.MagmaRodShopGUIMenu;
import mc.sayda.creraces.world.inventory.MareInfoGUIMenu;
import mc.sayda.creraces.world.inventory.MareSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.MenuGUIMenu;
import mc.sayda.creraces.world.inventory.MermaidInfoGUIMenu;
import mc.sayda.creraces.world.inventory.MermaidSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.MirrorGUIMenu;
import mc.sayda.creraces.world.inventory.MysteriousDeviceShopGUIMenu;
import mc.sayda.creraces.world.inventory.NaiadInfoGUI2Menu;
import mc.sayda.creraces.world.inventory.NaiadInfoGUIMenu;
import mc.sayda.creraces.world.inventory.NaiadSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.NightFairyInfoGUIMenu;
import mc.sayda.creraces.world.inventory.NightFairySelectorGUIMenu;
import mc.sayda.creraces.world.inventory.NymphSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.OrcInfoGUIMenu;
import mc.sayda.creraces.world.inventory.OrcSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.OreadSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.PixieInfoGUI2Menu;
import mc.sayda.creraces.world.inventory.PixieInfoGUIMenu;
import mc.sayda.creraces.world.inventory.PixieSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.PlasmaWandShopGUIMenu;
import mc.sayda.creraces.world.inventory.Race1GUIMenu;
import mc.sayda.creraces.world.inventory.Race2GUIMenu;
import mc.sayda.creraces.world.inventory.Race3GUIMenu;
import mc.sayda.creraces.world.inventory.RaceAuraiGUIMenu;
import mc.sayda.creraces.world.inventory.RaceAutumnFairyGUIMenu;
import mc.sayda.creraces.world.inventory.RaceBeastmenGUIMenu;
import mc.sayda.creraces.world.inventory.RaceDragonbornGUIMenu;
import mc.sayda.creraces.world.inventory.RaceDryadGUIMenu;
import mc.sayda.creraces.world.inventory.RaceDwarfGUIMenu;
import mc.sayda.creraces.world.inventory.RaceElementalistGUIMenu;
import mc.sayda.creraces.world.inventory.RaceElfGUIMenu;
import mc.sayda.creraces.world.inventory.RaceElvesGUIMenu;
import mc.sayda.creraces.world.inventory.RaceFairyGUIMenu;
import mc.sayda.creraces.world.inventory.RaceGiantGUIMenu;
import mc.sayda.creraces.world.inventory.RaceGoblinGUIMenu;
import mc.sayda.creraces.world.inventory.RaceGolemGUIMenu;
import mc.sayda.creraces.world.inventory.RaceHarpyGUIMenu;
import mc.sayda.creraces.world.inventory.RaceHumanGUIMenu;
import mc.sayda.creraces.world.inventory.RaceIxiesGUIMenu;
import mc.sayda.creraces.world.inventory.RaceKitsuneGUIMenu;
import mc.sayda.creraces.world.inventory.RaceMermaidGUIMenu;
import mc.sayda.creraces.world.inventory.RaceNaiadGUIMenu;
import mc.sayda.creraces.world.inventory.RaceNymphGUIMenu;
import mc.sayda.creraces.world.inventory.RaceOrcGUIMenu;
import mc.sayda.creraces.world.inventory.RaceOreadGUIMenu;
import mc.sayda.creraces.world.inventory.RacePixieGUIMenu;
import mc.sayda.creraces.world.inventory.RaceRatkinGUIMenu;
import mc.sayda.creraces.world.inventory.RaceSlimeGUIMenu;
import mc.sayda.creraces.world.inventory.RaceSpringFairyGUIMenu;
import mc.sayda.creraces.world.inventory.RaceSummerFairyGUIMenu;
import mc.sayda.creraces.world.inventory.RaceTrollGUIMenu;
import mc.sayda.creraces.world.inventory.RaceUndeadGUIMenu;
import mc.sayda.creraces.world.inventory.RaceVeloxGUIMenu;
import mc.sayda.creraces.world.inventory.RaceWinterFairyGUIMenu;
import mc.sayda.creraces.world.inventory.RaceWolfmenGUIMenu;
import mc.sayda.creraces.world.inventory.RatDenMenuMenu;
import mc.sayda.creraces.world.inventory.RatkinSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.RecipeBookGUIMenu;
import mc.sayda.creraces.world.inventory.ReconvertShopGUIMenu;
import mc.sayda.creraces.world.inventory.RohansCandleShopGUIMenu;
import mc.sayda.creraces.world.inventory.RunicAltarGuideMenu;
import mc.sayda.creraces.world.inventory.RunicPillarGUIMenu;
import mc.sayda.creraces.world.inventory.ScorpionChainShopGUIMenu;
import mc.sayda.creraces.world.inventory.ServerConfigMenuMenu;
import mc.sayda.creraces.world.inventory.SkitterSummonGuiMenu;
import mc.sayda.creraces.world.inventory.SlimeInfoGUIMenu;
import mc.sayda.creraces.world.inventory.SlimeSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.SpecialRaceAccessGUIMenu;
import mc.sayda.creraces.world.inventory.SpringFairyInfoGUIMenu;
import mc.sayda.creraces.world.inventory.SpringFairySelectorGUIMenu;
import mc.sayda.creraces.world.inventory.SummerFairyInfoGUIMenu;
import mc.sayda.creraces.world.inventory.SummerFairySelectorGUIMenu;
import mc.sayda.creraces.world.inventory.TestingMenuMenu;
import mc.sayda.creraces.world.inventory.TrollInfoGUIMenu;
import mc.sayda.creraces.world.inventory.TrollSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.UndeadA1InfoGUIMenu;
import mc.sayda.creraces.world.inventory.UndeadInfoGUIMenu;
import mc.sayda.creraces.world.inventory.UndeadSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.VeloxInfoGUIMenu;
import mc.sayda.creraces.world.inventory.VeloxSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.VillageHarasserGUIMenu;
import mc.sayda.creraces.world.inventory.VoidTearShopGUIMenu;
import mc.sayda.creraces.world.inventory.WandererSummonGuiMenu;
import mc.sayda.creraces.world.inventory.WinterFairyInfoGUIMenu;
import mc.sayda.creraces.world.inventory.WinterFairySelectorGUIMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static state: the register and one handle per menu type. Java initialises static
 * fields in declaration order, so REGISTRY is assigned before any field below calls register on
 * it. A registration moved above REGISTRY would not compile, because Java forbids reading a static
 * field by its simple name before its declaration. Touching any field here initialises the whole
 * class and so performs every register call at once.
 */
public class CreracesModMenus {
	/**
	 * The namespace is joined to each path to form the full id, so the path "dwarf_selector_gui"
	 * becomes creraces:dwarf_selector_gui. The register does nothing until its register(IEventBus)
	 * method is given the mod event bus. Once the registry event has fired, further register calls
	 * on it throw IllegalStateException. New menu types must therefore be added as fields here,
	 * not created lazily at some later point.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES,
			"creraces");
	/**
	 * Each entry follows the same pattern. The path must be unique within this register, because a
	 * repeated name is rejected. It must also use only lowercase letters, digits, underscores,
	 * dots, hyphens or slashes to form a valid ResourceLocation. The lambda is a Supplier, so the
	 * MenuType is constructed during the registry event rather than when this class loads. Calling
	 * get() on the handle before that event throws, because the handle holds no value yet.
	 */
	public static final RegistryObject<MenuType<DwarfSelectorGUIMenu>> DWARF_SELECTOR_GUI = REGISTRY
			.register("dwarf_selector_gui", () -> IForgeMenuType.create(DwarfSelectorGUIMenu::new));
	/**
	 * IForgeMenuType.create takes a factory of window id, player Inventory and FriendlyByteBuf, so
	 * every constructor referenced with ::new must accept those three arguments, or the line does
	 * not compile. On the client this factory rebuilds the menu from the extra bytes written when
	 * the server opened it. The order in which a constructor reads that buffer therefore has to
	 * match the order in which it was written.
	 */
	public static final RegistryObject<MenuType<UndeadSelectorGUIMenu>> UNDEAD_SELECTOR_GUI = REGISTRY
			.register("undead_selector_gui", () -> IForgeMenuType.create(UndeadSelectorGUIMenu::new));
	public static final RegistryObject<MenuType<ElementalistSelectorGUIMenu>> ELEMENTALIST_SELECTOR_GUI = REGISTRY
			.register("elementalist_selector_gui", () -> IForgeMenuType.create(ElementalistSelectorGUIMenu::new));
	public static final RegistryObject<MenuType<MermaidSelectorGUIMenu>> MERMAID_SELECTOR_GUI = REGISTRY
			.register("mermaid_selector_gui", () -> IForgeMenuType.create(MermaidSelectorGUIMenu::new));
	public static final RegistryObject<MenuType<HumanSelectorGUIMenu>> HUMAN_SELECTOR_GUI = REGISTRY
			.register("human_selector_gui", () -> IForgeMenuType.create(HumanSelectorGUIMenu::new));
	public static final RegistryObject<MenuType<DragonbornSelectorGUIMenu>> DRAGONBORN_SELECTOR_GUI = REGISTRY
			.register("dragonborn_selector_gui", () -> IForgeMenuType.create(DragonbornSelectorGUIMenu::new));
	/**
	 * The field name, the path string and the class name are independent of one another. Renaming
	 * RUNIC_PILLAR_GUI keeps the registered id unchanged. Changing "runic_pillar_gui" changes the
	 * id to something other than creraces:runic_pillar_gui, and anything that looks the old id up
	 * by string stops finding it.
	 */
	public static final RegistryObject<MenuType<RunicPillarGUIMenu>> RUNIC_PILLAR_GUI = REGISTRY
			.register("runic_pillar_gui", () -> IForgeMenuType.create(RunicPillarGUIMenu::new));
	public static final RegistryObject<MenuType<DryadSelectorGUIMenu>> DRYAD_SELECTOR_GUI = REGISTRY
			.register("dryad_selector_gui", () -> IForgeMenuType.create(DryadSelectorGUIMenu::new));
	/**
	 * The generic argument MenuType<RecipeBookGUIMenu> ties the handle to one menu class. get()
	 * then yields a type whose factory produces RecipeBookGUIMenu instances, with no cast needed.
	 * The supplier's constructor reference must create that same class, or the field's declared
	 * type and the registered value disagree at compile time.
	 */
	public static final RegistryObject<MenuType<RecipeBookGUIMenu>> RECIPE_BOOK_GUI = REGISTRY
			.register("recipe_book_gui", () -> IForgeMenuType.create(RecipeBookGUIMenu::new));
	public static final RegistryObject<MenuType<GiantSelectorGUIMenu>> GIANT_SELECTOR_GUI = REGISTRY
			.register("giant_selector_gui", () -> IForgeMenuType.create(GiantSelectorGUIMenu::new));
	public static final RegistryObject<MenuType<ElfSelectorGUIMenu>> ELF_SELECTOR_GUI = REGISTRY
			.register("elf_selector_gui", () -> IForgeMenuType.create(ElfSelectorGUIMenu::new));
	/**
	 * Info and selector entries that share a race word are separate menu types with separate ids.
	 * UNDEAD_INFO_GUI and UNDEAD_SELECTOR_GUI register creraces:undead_info_gui and
	 * creraces:undead_selector_gui. Each one needs its own client screen binding, because a screen
	 * bound to one type is not used for the other.
	 */
	public static final RegistryObject<MenuType<UndeadInfoGUIMenu>> UNDEAD_INFO_GUI = REGISTRY
			.register("undead_info_gui", () -> IForgeMenuType.create(UndeadInfoGUIMenu::new));
	public static final RegistryObject<MenuType<MermaidInfoGUIMenu>> MERMAID_INFO_GUI = REGISTRY
			.register("mermaid_info_gui", () -> IForgeMenuType.create(MermaidInfoGUIMenu::new));
	public static final RegistryObject<MenuType<DragonbornInfoGUIMenu>> DRAGONBORN_INFO_GUI = REGISTRY
			.register("dragonborn_info_gui", () -> IForgeMenuType.create(DragonbornInfoGUIMenu::new));
	public static final RegistryObject<MenuType<DwarfInfoGUIMenu>> DWARF_INFO_GUI = REGISTRY
			.register("dwarf_info_gui", () -> IForgeMenuType.create(DwarfInfoGUIMenu::new));
	public static final RegistryObject<MenuType<DryadInfoGUIMenu>> DRYAD_INFO_GUI = REGISTRY
			.register("dryad_info_gui", () -> IForgeMenuType.create(DryadInfoGUIMenu::new));
	public static final RegistryObject<MenuType<GiantInfoGUIMenu>> GIANT_INFO_GUI = REGISTRY
			.register("giant_info_gui", () -> IForgeMenuType.create(GiantInfoGUIMenu::new));
	public static final RegistryObject<MenuType<ElfInfoGUIMenu>> ELF_INFO_GUI = REGISTRY
			.register("elf_info_gui", () -> IForgeMenuType.create(ElfInfoGUIMenu::new));
	/**
	 * The two staff info entries sit among the race entries. Declaration order here affects only
	 * the order in which register is called. Lookups go by the id or by the handle, never by
	 * position, so entries can be reordered freely as long as each stays below REGISTRY.
	 */
	public static final RegistryObject<MenuType<EarthAirStaffInfoGUIMenu>> EARTH_AIR_STAFF_INFO_GUI = REGISTRY
			.register("earth_air_staff_info_gui", () -> IForgeMenuType.create(EarthAirStaffInfoGUIMenu::new));
	public static final RegistryObject<MenuType<FireWaterStaffInfoGUIMenu>> FIRE_WATER_STAFF_INFO_GUI = REGISTRY
			.register("fire_water_staff_info_gui", () -> IForgeMenuType.create(FireWaterStaffInfoGUIMenu::new));
	public static final RegistryObject<MenuType<ElementalistInfoGUIMenu>> ELEMENTALIST_INFO_GUI = REGISTRY
			.register("elementalist_info_gui", () -> IForgeMenuType.create(ElementalistInfoGUIMenu::new));
	public static final RegistryObject<MenuType<VeloxSelectorGUIMenu>> VELOX_SELECTOR_GUI = REGISTRY
			.register("velox_selector_gui", () -> IForgeMenuType.create(VeloxSelectorGUIMenu::new));
	public static final RegistryObject<MenuType<VeloxInfoGUIMenu>> VELOX_INFO_GUI = REGISTRY
			.register("velox_info_gui", () -> IForgeMenuType.create(VeloxInfoGUIMenu::new));
	/**
	 * Like every handle here, ITEM_STORAGE_GUI is final and is assigned once during class
	 * initialisation. The MenuType it later resolves to is created a single time by its supplier
	 * during the registry event. Every get() call after that returns the same registered instance,
	 * not a new one.
	 */
	public static final RegistryObject<MenuType<ItemStorageGUIMenu>> ITEM_STORAGE_GUI = REGISTRY
			.register("item_storage_gui", () -> IForgeMenuType.create(ItemStorageGUIMenu::new));
	/**
	 * The path "special_race_access_gui" follows the same lowercase, underscore-separated form as
	 * the field name. Keeping the two aligned lets a reader find the handle from the id in logs;
	 * the registry itself only sees the path.
	 */
	public static final RegistryObject<MenuType<SpecialRaceAccessGUIMenu>> SPECIAL_RACE_ACCESS_GUI = REGISTRY
			.register("special_race_access_gui", () -> IForgeMenuType.create(SpecialRaceAccessGUIMenu::new));
	public static final RegistryObject<MenuType<MareSelectorGUIMenu>> MARE_SELECTOR_GUI = REGISTRY
			.register("mare_selector_gui", () -> IForgeMenuType.create(MareSelectorGUIMenu::new));
	public static final RegistryObject<MenuType<MareInfoGUIMenu>> MARE_INFO_GUI = REGISTRY
			.register("mare_info_gui", () -> IForgeMenuType.create(MareInfoGUIMenu::new));
	public static final RegistryObject<MenuType<TrollSelectorGUIMenu>> TROLL_SELECTOR_GUI = REGISTRY
			.register("troll_selector_gui", () -> IForgeMenuType.create(TrollSelectorGUIMenu::new));
	public static final RegistryObject<MenuType<TrollInfoGUIMenu>> TROLL_INFO_GUI = REGISTRY
			.register("troll_info_gui", () -> IForgeMenuType.create(TrollInfoGUIMenu::new));
	/**
	 * This path ends in "guide" rather than "gui", and the field name matches it. Any string
	 * lookup must use creraces:runic_altar_guide exactly, because one letter of difference makes a
	 * distinct id.
	 */
	public static final RegistryObject<MenuType<RunicAltarGuideMenu>> RUNIC_ALTAR_GUIDE = REGISTRY
			.register("runic_altar_guide", () -> IForgeMenuType.create(RunicAltarGuideMenu::new));
	/**
	 * The shop entries from here on each get their own menu type, even though they share the
	 * ShopGUIMenu naming. Because the types are separate, a client screen bound to one shop's type
	 * does not open for another. Adding a shop therefore means a new field with a new path, not a
	 * reuse of this one.
	 */
	public static final RegistryObject<MenuType<ItemShopGUIMenu>> ITEM_SHOP_GUI = REGISTRY
			.register("item_shop_gui", () -> IForgeMenuType.create(ItemShopGUIMenu::new));
	/**
	 * Like the other shop handles, VOID_TEAR_SHOP_GUI is independent of its neighbours. Removing
	 * it would drop only creraces:void_tear_shop_gui from the registry. Code that still calls
	 * get() on it would stop compiling, which exposes every use before the change can run.
	 */
	public static final RegistryObject<MenuType<VoidTearShopGUIMenu>> VOID_TEAR_SHOP_GUI = REGISTRY
			.register("void_tear_shop_gui", () -> IForgeMenuType.create(VoidTearShopGUIMenu::new));
	public static final RegistryObject<MenuType<CrystalRoseShopGUIMenu>> CRYSTAL_ROSE_SHOP_GUI = REGISTRY
			.register("crystal_rose_shop_gui", () -> IForgeMenuType.create(CrystalRoseShopGUIMenu::new));
	public static final RegistryObject<MenuType<PlasmaWandShopGUIMenu>> PLASMA_WAND_SHOP_GUI = REGISTRY
			.register("plasma_wand_shop_gui", () -> IForgeMenuType.create(PlasmaWandShopGUIMenu::new));
	public static final RegistryObject<MenuType<AncientShardShopGUIMenu>> ANCIENT_SHARD_SHOP_GUI = REGISTRY
			.register("ancient_shard_shop_gui", () -> IForgeMenuType.create(AncientShardShopGUIMenu::new));
	public static final RegistryObject<MenuType<CursedTomeShopGUIMenu>> CURSED_TOME_SHOP_GUI = REGISTRY
			.register("cursed_tome_shop_gui", () -> IForgeMenuType.create(CursedTomeShopGUIMenu::new));
	public static final RegistryObject<MenuType<HellfireOrbShopGUIMenu>> HELLFIRE_ORB_SHOP_GUI = REGISTRY
			.register("hellfire_orb_shop_gui", () -> IForgeMenuType.create(HellfireOrbShopGUIMenu::new));
	public static final RegistryObject<MenuType<RohansCandleShopGUIMenu>> ROHANS_CANDLE_SHOP_GUI = REGISTRY
			.register("rohans_candle_shop_gui", () -> IForgeMenuType.create(RohansCandleShopGUIMenu::new));
	public static final RegistryObject<MenuType<DevilTearShopGUIMenu>> DEVIL_TEAR_SHOP_GUI = REGISTRY
			.register("devil_tear_shop_gui", () -> IForgeMenuType.create(DevilTearShopGUIMenu::new));
	public static final RegistryObject<MenuType<ScorpionChainShopGUIMenu>> SCORPION_CHAIN_SHOP_GUI = REGISTRY
			.register("scorpion_chain_shop_gui", () -> IForgeMenuType.create(ScorpionChainShopGUIMenu::new));
	public static final RegistryObject<MenuType<MagmaRodShopGUIMenu>> MAGMA_ROD_SHOP_GUI = REGISTRY
			.register("magma_rod_shop_gui", () -> IForgeMenuType.create(MagmaRodShopGUIMenu::new));
	public static final RegistryObject<MenuType<BrokenBladeShopGUIMenu>> BROKEN_BLADE_SHOP_GUI = REGISTRY
			.register("broken_blade_shop_gui", () -> IForgeMenuType.create(BrokenBladeShopGUIMenu::new));
	public static final RegistryObject<MenuType<BattleAxeShopGUIMenu>> BATTLE_AXE_SHOP_GUI = REGISTRY
			.register("battle_axe_shop_gui", () -> IForgeMenuType.create(BattleAxeShopGUIMenu::new));
	public static final RegistryObject<MenuType<MysteriousDeviceShopGUIMenu>> MYSTERIOUS_DEVICE_SHOP_GUI = REGISTRY
			.register("mysterious_device_shop_gui", () -> IForgeMenuType.create(MysteriousDeviceShopGUIMenu::new));
	public static final RegistryObject<MenuType<AncientKeyShopGUIMenu>> ANCIENT_KEY_SHOP_GUI = REGISTRY
			.register("ancient_key_shop_gui", () -> IForgeMenuType.create(AncientKeyShopGUIMenu::new));
	/**
	 * Entries for one race are not kept next to each other. The orc selector and info pair sits
	 * here, while RACE_ORC_GUI is declared much further down. Grouping in this file has no meaning
	 * to Forge, because each field registers itself regardless of where it sits.
	 */
	public static final RegistryObject<MenuType<OrcSelectorGUIMenu>> ORC_SELECTOR_GUI = REGISTRY
			.register("orc_selector_gui", () -> IForgeMenuType.create(OrcSelectorGUIMenu::new));
	public static final RegistryObject<MenuType<OrcInfoGUIMenu>> ORC_INFO_GUI = REGISTRY
			.register("orc_info_gui", () -> IForgeMenuType.create(OrcInfoGUIMenu::new));
	public static final RegistryObject<MenuType<PixieSelectorGUIMenu>> PIXIE_SELECTOR_GUI = REGISTRY
			.register("pixie_selector_gui", () -> IForgeMenuType.create(PixieSelectorGUIMenu::new));
	/**
	 * The seasonal fairy selectors are four separate types, with ids
	 * creraces:spring_fairy_selector_gui through creraces:winter_fairy_selector_gui. The day and
	 * night selectors that follow are separate again, so a change to one does not carry over to
	 * the others.
	 */
	public static final RegistryObject<MenuType<SpringFairySelectorGUIMenu>> SPRING_FAIRY_SELECTOR_GUI = REGISTRY
			.register("spring_fairy_selector_gui", () -> IForgeMenuType.create(SpringFairySelectorGUIMenu::new));
	public static final RegistryObject<MenuType<SummerFairySelectorGUIMenu>> SUMMER_FAIRY_SELECTOR_GUI = REGISTRY
			.register("summer_fairy_selector_gui", () -> IForgeMenuType.create(SummerFairySelectorGUIMenu::new));
	public static final RegistryObject<MenuType<AutumnFairySelectorGUIMenu>> AUTUMN_FAIRY_SELECTOR_GUI = REGISTRY
			.register("autumn_fairy_selector_gui", () -> IForgeMenuType.create(AutumnFairySelectorGUIMenu::new));
	public static final RegistryObject<MenuType<WinterFairySelectorGUIMenu>> WINTER_FAIRY_SELECTOR_GUI = REGISTRY
			.register("winter_fairy_selector_gui", () -> IForgeMenuType.create(WinterFairySelectorGUIMenu::new));
	public static final RegistryObject<MenuType<DayFairySelectorGUIMenu>> DAY_FAIRY_SELECTOR_GUI = REGISTRY
			.register("day_fairy_selector_gui", () -> IForgeMenuType.create(DayFairySelectorGUIMenu::new));
	public static final RegistryObject<MenuType<NightFairySelectorGUIMenu>> NIGHT_FAIRY_SELECTOR_GUI = REGISTRY
			.register("night_fairy_selector_gui", () -> IForgeMenuType.create(NightFairySelectorGUIMenu::new));
	/**
	 * The day and night fairy info entries come before the seasonal ones. The autumn fairy info
	 * entry is declared much later, after PIXIE_INFO_GUI. All of them exist once class
	 * initialisation ends, so the gap between them has no effect at run time.
	 */
	public static final RegistryObject<MenuType<DayFairyInfoGUIMenu>> DAY_FAIRY_INFO_GUI = REGISTRY
			.register("day_fairy_info_gui", () -> IForgeMenuType.create(DayFairyInfoGUIMenu::new));
	public static final RegistryObject<MenuType<NightFairyInfoGUIMenu>> NIGHT_FAIRY_INFO_GUI = REGISTRY
			.register("night_fairy_info_gui", () -> IForgeMenuType.create(NightFairyInfoGUIMenu::new));
	public static final RegistryObject<MenuType<SpringFairyInfoGUIMenu>> SPRING_FAIRY_INFO_GUI = REGISTRY
			.register("spring_fairy_info_gui", () -> IForgeMenuType.create(SpringFairyInfoGUIMenu::new));
	public static final RegistryObject<MenuType<SummerFairyInfoGUIMenu>> SUMMER_FAIRY_INFO_GUI = REGISTRY
			.register("summer_fairy_info_gui", () -> IForgeMenuType.create(SummerFairyInfoGUIMenu::new));
	public static final RegistryObject<MenuType<WinterFairyInfoGUIMenu>> WINTER_FAIRY_INFO_GUI = REGISTRY
			.register("winter_fairy_info_gui", () -> IForgeMenuType.create(WinterFairyInfoGUIMenu::new));
	public static final RegistryObject<MenuType<SlimeSelectorGUIMenu>> SLIME_SELECTOR_GUI = REGISTRY
			.register("slime_selector_gui", () -> IForgeMenuType.create(SlimeSelectorGUIMenu::new));
	public static final RegistryObject<MenuType<SlimeInfoGUIMenu>> SLIME_INFO_GUI = REGISTRY
			.register("slime_info_gui", () -> IForgeMenuType.create(SlimeInfoGUIMenu::new));
	public static final RegistryObject<MenuType<GoblinSelectorGUIMenu>> GOBLIN_SELECTOR_GUI = REGISTRY
			.register("goblin_selector_gui", () -> IForgeMenuType.create(GoblinSelectorGUIMenu::new));
	public static final RegistryObject<MenuType<GolemSelectorGUIMenu>> GOLEM_SELECTOR_GUI = REGISTRY
			.register("golem_selector_gui", () -> IForgeMenuType.create(GolemSelectorGUIMenu::new));
	public static final RegistryObject<MenuType<GolemInfoGUIMenu>> GOLEM_INFO_GUI = REGISTRY
			.register("golem_info_gui", () -> IForgeMenuType.create(GolemInfoGUIMenu::new));
	public static final RegistryObject<MenuType<GoblinInfoGUIMenu>> GOBLIN_INFO_GUI = REGISTRY
			.register("goblin_info_gui", () -> IForgeMenuType.create(GoblinInfoGUIMenu::new));
	/**
	 * FAIRY_SELECTOR_GUI registers creraces:fairy_selector_gui, which is distinct from every
	 * seasonal and day or night fairy selector above. Each of those ids is a different MenuType,
	 * so nothing links this entry to them through the registry.
	 */
	public static final RegistryObject<MenuType<FairySelectorGUIMenu>> FAIRY_SELECTOR_GUI = REGISTRY
			.register("fairy_selector_gui", () -> IForgeMenuType.create(FairySelectorGUIMenu::new));
	/**
	 * The summon class names below mix "Gui" and "GUI" casing, for example WandererSummonGuiMenu
	 * beside GhoulSummonGUIMenu. Only the path has to be lowercase. The Java class and field names
	 * are free in their casing, and every summon path here is written in lowercase.
	 */
	public static final RegistryObject<MenuType<GhoulSummonGUIMenu>> GHOUL_SUMMON_GUI = REGISTRY
			.register("ghoul_summon_gui", () -> IForgeMenuType.create(GhoulSummonGUIMenu::new));
	public static final RegistryObject<MenuType<WandererSummonGuiMenu>> WANDERER_SUMMON_GUI = REGISTRY
			.register("wanderer_summon_gui", () -> IForgeMenuType.create(WandererSummonGuiMenu::new));
	public static final RegistryObject<MenuType<SkitterSummonGuiMenu>> SKITTER_SUMMON_GUI = REGISTRY
			.register("skitter_summon_gui", () -> IForgeMenuType.create(SkitterSummonGuiMenu::new));
	public static final RegistryObject<MenuType<CrawlerSummonGuiMenu>> CRAWLER_SUMMON_GUI = REGISTRY
			.register("crawler_summon_gui", () -> IForgeMenuType.create(CrawlerSummonGuiMenu::new));
	public static final RegistryObject<MenuType<LegacyUndeadSummonGUIMenu>> LEGACY_UNDEAD_SUMMON_GUI = REGISTRY
			.register("legacy_undead_summon_gui", () -> IForgeMenuType.create(LegacyUndeadSummonGUIMenu::new));
	/**
	 * The path puts underscores between letters and digits ("undead_a_1_info_gui" for
	 * UndeadA1InfoGUIMenu), matching the field name UNDEAD_A_1_INFO_GUI. Anything that looks this
	 * menu up by string must spell creraces:undead_a_1_info_gui exactly that way.
	 */
	public static final RegistryObject<MenuType<UndeadA1InfoGUIMenu>> UNDEAD_A_1_INFO_GUI = REGISTRY
			.register("undead_a_1_info_gui", () -> IForgeMenuType.create(UndeadA1InfoGUIMenu::new));
	/**
	 * DEBUG_MENU is registered without any condition, in the same way as every other entry. Its
	 * id, creraces:debug_menu, is present whenever this class initialises before the registry
	 * event.
	 */
	public static final RegistryObject<MenuType<DebugMenuMenu>> DEBUG_MENU = REGISTRY
			.register("debug_menu", () -> IForgeMenuType.create(DebugMenuMenu::new));
	public static final RegistryObject<MenuType<PixieInfoGUIMenu>> PIXIE_INFO_GUI = REGISTRY
			.register("pixie_info_gui", () -> IForgeMenuType.create(PixieInfoGUIMenu::new));
	public static final RegistryObject<MenuType<ConvertShopGUIMenu>> CONVERT_SHOP_GUI = REGISTRY
			.register("convert_shop_gui", () -> IForgeMenuType.create(ConvertShopGUIMenu::new));
	public static final RegistryObject<MenuType<AutumnFairyInfoGUIMenu>> AUTUMN_FAIRY_INFO_GUI = REGISTRY
			.register("autumn_fairy_info_gui", () -> IForgeMenuType.create(AutumnFairyInfoGUIMenu::new));
	public static final RegistryObject<MenuType<BeastmenSelectorGUIMenu>> BEASTMEN_SELECTOR_GUI = REGISTRY
			.register("beastmen_selector_gui", () -> IForgeMenuType.create(BeastmenSelectorGUIMenu::new));
	public static final RegistryObject<MenuType<BeastmenInfoGUIMenu>> BEASTMEN_INFO_GUI = REGISTRY
			.register("beastmen_info_gui", () -> IForgeMenuType.create(BeastmenInfoGUIMenu::new));
	/**
	 * Menu type ids are shared between server and client, so both sides must register this entry
	 * under the same path. An entry that only one side registers would leave the two registries
	 * with different sets of ids.
	 */
	public static final RegistryObject<MenuType<ServerConfigMenuMenu>> SERVER_CONFIG_MENU = REGISTRY
			.register("server_config_menu", () -> IForgeMenuType.create(ServerConfigMenuMenu::new));
	/**
	 * GOLEM_GUI is a fourth golem-related type, alongside GOLEM_SELECTOR_GUI, GOLEM_INFO_GUI and
	 * RACE_GOLEM_GUI. The four ids are creraces:golem_gui, golem_selector_gui, golem_info_gui and
	 * race_golem_gui, all distinct, so code must pick the exact handle it means.
	 */
	public static final RegistryObject<MenuType<GolemGUIMenu>> GOLEM_GUI = REGISTRY
			.register("golem_gui", () -> IForgeMenuType.create(GolemGUIMenu::new));
	public static final RegistryObject<MenuType<HarpySelectorGUIMenu>> HARPY_SELECTOR_GUI = REGISTRY
			.register("harpy_selector_gui", () -> IForgeMenuType.create(HarpySelectorGUIMenu::new));
	public static final RegistryObject<MenuType<HarpyInfoGUIMenu>> HARPY_INFO_GUI = REGISTRY
			.register("harpy_info_gui", () -> IForgeMenuType.create(HarpyInfoGUIMenu::new));
	public static final RegistryObject<MenuType<ReconvertShopGUIMenu>> RECONVERT_SHOP_GUI = REGISTRY
			.register("reconvert_shop_gui", () -> IForgeMenuType.create(ReconvertShopGUIMenu::new));
	/**
	 * Field CR_1_SELECTOR_GUI and path "cr_1_selector_gui" split the class name CR1SelectorGUIMenu
	 * with underscores, in the same way as the CR2 entries below. Keeping the digit separated
	 * keeps the path valid and in line with the field name.
	 */
	public static final RegistryObject<MenuType<CR1SelectorGUIMenu>> CR_1_SELECTOR_GUI = REGISTRY
			.register("cr_1_selector_gui", () -> IForgeMenuType.create(CR1SelectorGUIMenu::new));
	public static final RegistryObject<MenuType<CR1InfoGUIMenu>> CR_1_INFO_GUI = REGISTRY
			.register("cr_1_info_gui", () -> IForgeMenuType.create(CR1InfoGUIMenu::new));
	public static final RegistryObject<MenuType<CR2SelectorGUIMenu>> CR_2_SELECTOR_GUI = REGISTRY
			.register("cr_2_selector_gui", () -> IForgeMenuType.create(CR2SelectorGUIMenu::new));
	public static final RegistryObject<MenuType<CR2InfoGUIMenu>> CR_2_INFO_GUI = REGISTRY
			.register("cr_2_info_gui", () -> IForgeMenuType.create(CR2InfoGUIMenu::new));
	public static final RegistryObject<MenuType<DwarfBlueprintGUIMenu>> DWARF_BLUEPRINT_GUI = REGISTRY
			.register("dwarf_blueprint_gui", () -> IForgeMenuType.create(DwarfBlueprintGUIMenu::new));
	/**
	 * The "_2" suffix makes DRYAD_INFO_GUI_2 a separate type alongside DRYAD_INFO_GUI. The ids
	 * creraces:dryad_info_gui and creraces:dryad_info_gui_2 differ only in that suffix, so they
	 * never collide. The same scheme is used for the naiad, pixie and goblin second info entries
	 * below.
	 */
	public static final RegistryObject<MenuType<DryadInfoGUI2Menu>> DRYAD_INFO_GUI_2 = REGISTRY
			.register("dryad_info_gui_2", () -> IForgeMenuType.create(DryadInfoGUI2Menu::new));
	public static final RegistryObject<MenuType<KitsuneSelectorGUIMenu>> KITSUNE_SELECTOR_GUI = REGISTRY
			.register("kitsune_selector_gui", () -> IForgeMenuType.create(KitsuneSelectorGUIMenu::new));
	public static final RegistryObject<MenuType<KitsuneInfoGUIMenu>> KITSUNE_INFO_GUI = REGISTRY
			.register("kitsune_info_gui", () -> IForgeMenuType.create(KitsuneInfoGUIMenu::new));
	public static final RegistryObject<MenuType<MirrorGUIMenu>> MIRROR_GUI = REGISTRY
			.register("mirror_gui", () -> IForgeMenuType.create(MirrorGUIMenu::new));
	public static final RegistryObject<MenuType<NaiadSelectorGUIMenu>> NAIAD_SELECTOR_GUI = REGISTRY
			.register("naiad_selector_gui", () -> IForgeMenuType.create(NaiadSelectorGUIMenu::new));
	public static final RegistryObject<MenuType<NaiadInfoGUIMenu>> NAIAD_INFO_GUI = REGISTRY
			.register("naiad_info_gui", () -> IForgeMenuType.create(NaiadInfoGUIMenu::new));
	/**
	 * NAIAD_INFO_GUI_2 is declared directly after NAIAD_INFO_GUI. The second pixie and goblin info
	 * entries are declared far from their first pages, which has no effect, since each field
	 * registers itself.
	 */
	public static final RegistryObject<MenuType<NaiadInfoGUI2Menu>> NAIAD_INFO_GUI_2 = REGISTRY
			.register("naiad_info_gui_2", () -> IForgeMenuType.create(NaiadInfoGUI2Menu::new));
	public static final RegistryObject<MenuType<NymphSelectorGUIMenu>> NYMPH_SELECTOR_GUI = REGISTRY
			.register("nymph_selector_gui", () -> IForgeMenuType.create(NymphSelectorGUIMenu::new));
	public static final RegistryObject<MenuType<PixieInfoGUI2Menu>> PIXIE_INFO_GUI_2 = REGISTRY
			.register("pixie_info_gui_2", () -> IForgeMenuType.create(PixieInfoGUI2Menu::new));
	public static final RegistryObject<MenuType<GoblinInfoGUI2Menu>> GOBLIN_INFO_GUI_2 = REGISTRY
			.register("goblin_info_gui_2", () -> IForgeMenuType.create(GoblinInfoGUI2Menu::new));
	public static final RegistryObject<MenuType<OreadSelectorGUIMenu>> OREAD_SELECTOR_GUI = REGISTRY
			.register("oread_selector_gui", () -> IForgeMenuType.create(OreadSelectorGUIMenu::new));
	/**
	 * TESTING_MENU registers creraces:testing_menu on every run, just like the other entries. No
	 * check here gates it, so it is present in the registry wherever the rest are.
	 */
	public static final RegistryObject<MenuType<TestingMenuMenu>> TESTING_MENU = REGISTRY
			.register("testing_menu", () -> IForgeMenuType.create(TestingMenuMenu::new));
	/**
	 * The path is just "menu_gui", matching the class MenuGUIMenu. It does not clash with any
	 * other path here, because uniqueness is checked on the full path string, not on a part of it.
	 */
	public static final RegistryObject<MenuType<MenuGUIMenu>> MENU_GUI = REGISTRY
			.register("menu_gui", () -> IForgeMenuType.create(MenuGUIMenu::new));
	/**
	 * The numbered entries RACE_1_GUI, RACE_2_GUI and RACE_3_GUI register creraces:race_1_gui,
	 * race_2_gui and race_3_gui. The rat den, ratkin and aurai entries sit between the first and
	 * the second, which changes only the order of the register calls.
	 */
	public static final RegistryObject<MenuType<Race1GUIMenu>> RACE_1_GUI = REGISTRY
			.register("race_1_gui", () -> IForgeMenuType.create(Race1GUIMenu::new));
	public static final RegistryObject<MenuType<RatDenMenuMenu>> RAT_DEN_MENU = REGISTRY
			.register("rat_den_menu", () -> IForgeMenuType.create(RatDenMenuMenu::new));
	public static final RegistryObject<MenuType<RatkinSelectorGUIMenu>> RATKIN_SELECTOR_GUI = REGISTRY
			.register("ratkin_selector_gui", () -> IForgeMenuType.create(RatkinSelectorGUIMenu::new));
	public static final RegistryObject<MenuType<AuraiSelectorGUIMenu>> AURAI_SELECTOR_GUI = REGISTRY
			.register("aurai_selector_gui", () -> IForgeMenuType.create(AuraiSelectorGUIMenu::new));
	public static final RegistryObject<MenuType<Race2GUIMenu>> RACE_2_GUI = REGISTRY
			.register("race_2_gui", () -> IForgeMenuType.create(Race2GUIMenu::new));
	public static final RegistryObject<MenuType<Race3GUIMenu>> RACE_3_GUI = REGISTRY
			.register("race_3_gui", () -> IForgeMenuType.create(Race3GUIMenu::new));
	/**
	 * From here most entries are Race<Name>GUIMenu types, one for each race word. Each is distinct
	 * from that race's selector and info types. For example, RACE_DWARF_GUI, DWARF_SELECTOR_GUI
	 * and DWARF_INFO_GUI are three separate ids, each with its own constructor.
	 */
	public static final RegistryObject<MenuType<RaceNymphGUIMenu>> RACE_NYMPH_GUI = REGISTRY
			.register("race_nymph_gui", () -> IForgeMenuType.create(RaceNymphGUIMenu::new));
	public static final RegistryObject<MenuType<RaceUndeadGUIMenu>> RACE_UNDEAD_GUI = REGISTRY
			.register("race_undead_gui", () -> IForgeMenuType.create(RaceUndeadGUIMenu::new));
	public static final RegistryObject<MenuType<RaceDwarfGUIMenu>> RACE_DWARF_GUI = REGISTRY
			.register("race_dwarf_gui", () -> IForgeMenuType.create(RaceDwarfGUIMenu::new));
	public static final RegistryObject<MenuType<RaceDragonbornGUIMenu>> RACE_DRAGONBORN_GUI = REGISTRY
			.register("race_dragonborn_gui", () -> IForgeMenuType.create(RaceDragonbornGUIMenu::new));
	public static final RegistryObject<MenuType<RaceHarpyGUIMenu>> RACE_HARPY_GUI = REGISTRY
			.register("race_harpy_gui", () -> IForgeMenuType.create(RaceHarpyGUIMenu::new));
	public static final RegistryObject<MenuType<RaceFairyGUIMenu>> RACE_FAIRY_GUI = REGISTRY
			.register("race_fairy_gui", () -> IForgeMenuType.create(RaceFairyGUIMenu::new));
	public static final RegistryObject<MenuType<RaceMermaidGUIMenu>> RACE_MERMAID_GUI = REGISTRY
			.register("race_mermaid_gui", () -> IForgeMenuType.create(RaceMermaidGUIMenu::new));
	public static final RegistryObject<MenuType<RaceElementalistGUIMenu>> RACE_ELEMENTALIST_GUI = REGISTRY
			.register("race_elementalist_gui", () -> IForgeMenuType.create(RaceElementalistGUIMenu::new));
	public static final RegistryObject<MenuType<RaceGolemGUIMenu>> RACE_GOLEM_GUI = REGISTRY
			.register("race_golem_gui", () -> IForgeMenuType.create(RaceGolemGUIMenu::new));
	public static final RegistryObject<MenuType<RaceOreadGUIMenu>> RACE_OREAD_GUI = REGISTRY
			.register("race_oread_gui", () -> IForgeMenuType.create(RaceOreadGUIMenu::new));
	public static final RegistryObject<MenuType<RaceNaiadGUIMenu>> RACE_NAIAD_GUI = REGISTRY
			.register("race_naiad_gui", () -> IForgeMenuType.create(RaceNaiadGUIMenu::new));
	public static final RegistryObject<MenuType<RaceDryadGUIMenu>> RACE_DRYAD_GUI = REGISTRY
			.register("race_dryad_gui", () -> IForgeMenuType.create(RaceDryadGUIMenu::new));
	public static final RegistryObject<MenuType<RaceAuraiGUIMenu>> RACE_AURAI_GUI = REGISTRY
			.register("race_aurai_gui", () -> IForgeMenuType.create(RaceAuraiGUIMenu::new));
	public static final RegistryObject<MenuType<RaceBeastmenGUIMenu>> RACE_BEASTMEN_GUI = REGISTRY
			.register("race_beastmen_gui", () -> IForgeMenuType.create(RaceBeastmenGUIMenu::new));
	public static final RegistryObject<MenuType<RaceWolfmenGUIMenu>> RACE_WOLFMEN_GUI = REGISTRY
			.register("race_wolfmen_gui", () -> IForgeMenuType.create(RaceWolfmenGUIMenu::new));
	public static final RegistryObject<MenuType<RaceGiantGUIMenu>> RACE_GIANT_GUI = REGISTRY
			.register("race_giant_gui", () -> IForgeMenuType.create(RaceGiantGUIMenu::new));
	/**
	 * RACE_ELF_GUI and RACE_ELVES_GUI, on the next line, are two separate types. Their paths
	 * "race_elf_gui" and "race_elves_gui" differ, so both register, and each handle resolves only
	 * to its own MenuType.
	 */
	public static final RegistryObject<MenuType<RaceElfGUIMenu>> RACE_ELF_GUI = REGISTRY
			.register("race_elf_gui", () -> IForgeMenuType.create(RaceElfGUIMenu::new));
	public static final RegistryObject<MenuType<RaceElvesGUIMenu>> RACE_ELVES_GUI = REGISTRY
			.register("race_elves_gui", () -> IForgeMenuType.create(RaceElvesGUIMenu::new));
	public static final RegistryObject<MenuType<RaceVeloxGUIMenu>> RACE_VELOX_GUI = REGISTRY
			.register("race_velox_gui", () -> IForgeMenuType.create(RaceVeloxGUIMenu::new));
	/**
	 * Race words are used here exactly as the class names give them. The path is simply the
	 * lowercase, underscore-separated form of the class name without its GUIMenu suffix, so
	 * race_ixies_gui for RaceIxiesGUIMenu.
	 */
	public static final RegistryObject<MenuType<RaceIxiesGUIMenu>> RACE_IXIES_GUI = REGISTRY
			.register("race_ixies_gui", () -> IForgeMenuType.create(RaceIxiesGUIMenu::new));
	public static final RegistryObject<MenuType<RacePixieGUIMenu>> RACE_PIXIE_GUI = REGISTRY
			.register("race_pixie_gui", () -> IForgeMenuType.create(RacePixieGUIMenu::new));
	public static final RegistryObject<MenuType<RaceTrollGUIMenu>> RACE_TROLL_GUI = REGISTRY
			.register("race_troll_gui", () -> IForgeMenuType.create(RaceTrollGUIMenu::new));
	public static final RegistryObject<MenuType<RaceOrcGUIMenu>> RACE_ORC_GUI = REGISTRY
			.register("race_orc_gui", () -> IForgeMenuType.create(RaceOrcGUIMenu::new));
	public static final RegistryObject<MenuType<RaceKitsuneGUIMenu>> RACE_KITSUNE_GUI = REGISTRY
			.register("race_kitsune_gui", () -> IForgeMenuType.create(RaceKitsuneGUIMenu::new));
	public static final RegistryObject<MenuType<RaceHumanGUIMenu>> RACE_HUMAN_GUI = REGISTRY
			.register("race_human_gui", () -> IForgeMenuType.create(RaceHumanGUIMenu::new));
	public static final RegistryObject<MenuType<RaceRatkinGUIMenu>> RACE_RATKIN_GUI = REGISTRY
			.register("race_ratkin_gui", () -> IForgeMenuType.create(RaceRatkinGUIMenu::new));
	public static final RegistryObject<MenuType<RaceGoblinGUIMenu>> RACE_GOBLIN_GUI = REGISTRY
			.register("race_goblin_gui", () -> IForgeMenuType.create(RaceGoblinGUIMenu::new));
	public static final RegistryObject<MenuType<RaceSlimeGUIMenu>> RACE_SLIME_GUI = REGISTRY
			.register("race_slime_gui", () -> IForgeMenuType.create(RaceSlimeGUIMenu::new));
	/**
	 * VILLAGE_HARASSER_GUI sits between race entries but, like every other field, registers its
	 * own id, creraces:village_harasser_gui. Its position has no bearing on which menus appear
	 * near it or when it becomes available.
	 */
	public static final RegistryObject<MenuType<VillageHarasserGUIMenu>> VILLAGE_HARASSER_GUI = REGISTRY
			.register("village_harasser_gui", () -> IForgeMenuType.create(VillageHarasserGUIMenu::new));
	/**
	 * The four seasonal fairy race entries end the file. Their paths are race_spring_fairy_gui,
	 * race_summer_fairy_gui, race_autumn_fairy_gui and race_winter_fairy_gui. Each one is distinct
	 * from the matching seasonal selector and info ids declared earlier.
	 */
	public static final RegistryObject<MenuType<RaceSpringFairyGUIMenu>> RACE_SPRING_FAIRY_GUI = REGISTRY
			.register("race_spring_fairy_gui", () -> IForgeMenuType.create(RaceSpringFairyGUIMenu::new));
	public static final RegistryObject<MenuType<RaceSummerFairyGUIMenu>> RACE_SUMMER_FAIRY_GUI = REGISTRY
			.register("race_summer_fairy_gui", () -> IForgeMenuType.create(RaceSummerFairyGUIMenu::new));
	public static final RegistryObject<MenuType<RaceAutumnFairyGUIMenu>> RACE_AUTUMN_FAIRY_GUI = REGISTRY
			.register("race_autumn_fairy_gui", () -> IForgeMenuType.create(RaceAutumnFairyGUIMenu::new));
	/**
	 * A new menu type is added with another field of this form anywhere after REGISTRY. It needs a
	 * unique lowercase path and a constructor that takes the window id, Inventory and
	 * FriendlyByteBuf. No separate list has to be updated, because the field's initialiser
	 * performs the register call itself when the class loads.
	 */
	public static final RegistryObject<MenuType<RaceWinterFairyGUIMenu>> RACE_WINTER_FAIRY_GUI = REGISTRY
			.register("race_winter_fairy_gui", () -> IForgeMenuType.create(RaceWinterFairyGUIMenu::new));
}
