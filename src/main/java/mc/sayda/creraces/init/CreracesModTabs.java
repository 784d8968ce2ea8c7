/*
 * Builds five creative-mode tabs and stores them in public static fields. Each tab is an anonymous
 * CreativeModeTab: its m_6976_ returns a new ItemStack of one registered item, and its
 * hasSearchBar returns false. The fields stay null until load() runs, so load() must be called
 * before anything reads them, such as item constructors that pass a tab to Item.Properties.
 */
package mc.sayda.creraces.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class CreracesModTabs {
	public static CreativeModeTab TAB_RUNES_TAB;
	public static CreativeModeTab TAB_SPECIAL_ITEMS_TAB;
	public static CreativeModeTab TAB_ECONOMY_TAB;
	public static CreativeModeTab TAB_CRERACES_MISC;
	public static CreativeModeTab TAB_CRERACES_LEGACY_TAB;

	/**
	 * Each call replaces all five fields with new tab objects. The items named inside m_6976_ are
	 * fetched with get() only when that method is called, not while load() runs.
	 */
	public static void load() {
		TAB_RUNES_TAB = new CreativeModeTab("tabrunes_tab") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(CreracesModItems.CREATIVE_CHIP.get());
			}

			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
		TAB_SPECIAL_ITEMS_TAB = new CreativeModeTab("tabspecial_items_tab") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(CreracesModItems.ITEM_STORAGE.get());
			}

			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
		TAB_ECONOMY_TAB = new CreativeModeTab("tabeconomy_tab") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(CreracesModItems.COIN_GOLD.get());
			}

			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
		TAB_CRERACES_MISC = new CreativeModeTab("tabcreraces_misc") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(CreracesModItems.ESSENCE.get());
			}

			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
		TAB_CRERACES_LEGACY_TAB = new CreativeModeTab("tabcreraces_legacy_tab") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(CreracesModItems.MEAT_BONE.get());
			}

			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
