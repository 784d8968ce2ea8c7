package mc.sayda.creraces;

import static mc.sayda.creraces.HostRun.run;
import static mc.sayda.creraces.HostRun.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import host.HostLauncher;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.network.CreracesModVariables.MapVariables;
import mc.sayda.creraces.network.CreracesModVariables.PlayerVariables;
import mc.sayda.creraces.procedures.OpenMenuProcedure;
import mc.sayda.creraces.procedures.UndeadAbilityProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/** The shops, summon choice, golem tablet, item storage, mirror, rat den, blueprints and debug menu, clicked as a player would. */
class ScreensIITest {
	/** Sets Player's variables on the server and syncs them, as the mod does. */
	private static void set(HostLauncher host, java.util.function.Consumer<PlayerVariables> change) {
		change.accept(vars(host.player));
		vars(host.player).syncPlayerVariables(host.player);
	}

	private static ItemStack held(HostLauncher host, net.minecraft.world.item.Item item) {
		for (int i = 0; i < host.player.m_150109_().m_6643_(); i++)
			if (host.player.m_150109_().m_8020_(i).m_41720_() == item)
				return host.player.m_150109_().m_8020_(i);
		return null;
	}

	@SuppressWarnings("unchecked")
	private static Slot slot(HostLauncher host, int index) {
		return ((Supplier<Map<Integer, Slot>>) host.player.f_36096_).get().get(index);
	}

	@Test
	void aSaleTakesTheCoinsAndGivesTheItemWithItsStatsAndTooFewCoinsRefuseIt() {
		HostLauncher host = HostLauncher.start();
		set(host, v -> v.Coins = 700);
		// MenuGUI is open since the login (no race yet): extras, then the testing menu's third button, the item shop; its
		// prev arrow leads to the last page, the ancient key (cost 600, 15 AD).
		String out = run(host, "click 2", "click 2", "click 1", "screen", "click 2");
		assertTrue(out.contains("[screen] opened AncientKeyShopGUIScreen") && out.contains("Coins: 700"), out);
		assertEquals(100, vars(host.player).Coins);
		assertEquals(100, vars(host.client.f_91074_).Coins);
		ItemStack key = held(host, CreracesModItems.ANCIENT_KEY.get());
		assertEquals(15, key.m_41784_().m_128459_("adValue"));
		out = run(host, "click 2");
		assertTrue(out.contains("[message] You don't have enough Coins to buy this! (Coins: 100/600)"), out);
		assertEquals(100, vars(host.player).Coins);
		assertEquals(1, key.m_41613_());
	}

	@Test
	void conversionTurns200CoinsInto100SkillPointsAndBack() {
		HostLauncher host = HostLauncher.start();
		set(host, v -> v.Coins = 300);
		OpenMenuProcedure.execute(host.player, CreracesModMenus.ITEM_SHOP_GUI.get(), 0, 64, 0);
		String out = run(host, "click 2", "click 2", "click 2");
		assertTrue(out.contains("[screen] opened ConvertShopGUIScreen"), out);
		assertTrue(out.contains("[message] You don't have enough Coins to convert! (Coins: 100/200)"), out);
		assertEquals(100, vars(host.client.f_91074_).Coins);
		assertEquals(100, vars(host.client.f_91074_).SkillPoints);
		out = run(host, "click 0", "click 2", "screen");
		assertTrue(out.contains("[screen] opened ReconvertShopGUIScreen") && out.contains("Coins: 300") && out.contains("Skillpoints: 0"), out);
	}

	@Test
	void theUndeadSummonChoiceIsWhatTheStaffThenSummons() {
		HostLauncher host = HostLauncher.start();
		UndeadAbilityProcedure.execute(host.player.f_19853_, 0.5, 64, 0.5, host.player);
		assertEquals("MenuGUIScreen", host.client.f_91080_.getClass().getSimpleName(), "the summon choice is the undead's");
		set(host, v -> {
			v.IsRace = 1;
			v.PassiveStacks = 3;
		});
		UndeadAbilityProcedure.execute(host.player.f_19853_, 0.5, 64, 0.5, host.player);
		// Ghoul page, right arrow: the wanderer page, whose select makes the staff summon wanderers.
		String out = run(host, "screen", "click 1", "click 2");
		assertTrue(out.contains("Souls: 3") && out.contains("[screen] opened WandererSummonGuiScreen"), out);
		assertTrue(out.contains("[message] Selected Wanderer") && out.contains("[screen] closed WandererSummonGuiScreen"), out);
		assertEquals(2, vars(host.client.f_91074_).RaceAbilityToggle);
		out = run(host, "give creraces:summoning_staff", "use");
		assertTrue(out.contains("summon creraces:wanderer"), out);
		assertEquals(2, vars(host.player).PassiveStacks);
		// The legacy page chooses too: its crawler button.
		UndeadAbilityProcedure.execute(host.player.f_19853_, 0.5, 64, 0.5, host.player);
		run(host, "click 6", "click 3");
		assertEquals(3, vars(host.player).RaceAbilityToggle);
	}

	@Test
	void aGolemRankUpSpendsSkillPointsAndRaisesTheCoreUpToItsCap() {
		HostLauncher host = HostLauncher.start();
		set(host, v -> v.SkillPoints = 800);
		run(host, "give creraces:core_2", "use");
		// Strength (button 1) is skill 1: 250 for level 1, 500 for level 2; a first core stops at 2.
		String out = run(host, "slot 0 creraces:core_1", "click 1", "click 1", "click 1", "tick", "screen");
		assertEquals(2, slot(host, 0).m_7993_().m_41784_().m_128459_("skill1Level"));
		assertEquals(50, vars(host.player).SkillPoints);
		assertTrue(out.contains("Skill Points: 50") && out.contains("Level: 2"), out);
		// Defense (button 0) is skill 2, which 50 points cannot pay.
		run(host, "click 0");
		assertEquals(0, slot(host, 0).m_7993_().m_41784_().m_128459_("skill2Level"));
	}

	@Test
	void itemStorageAddsUpTheStatsOfDifferentItems() {
		HostLauncher host = HostLauncher.start();
		run(host, "give creraces:item_storage", "use");
		ItemStack key = new ItemStack(CreracesModItems.ANCIENT_KEY.get());
		key.m_41784_().m_128347_("adValue", 15);
		ItemStack rose = new ItemStack(CreracesModItems.CRYSTAL_ROSE.get());
		rose.m_41784_().m_128347_("apValue", 15);
		rose.m_41784_().m_128347_("ahValue", 35);
		slot(host, 0).m_5852_(key);
		slot(host, 3).m_5852_(rose);
		host.perform("tick");
		assertEquals(15, vars(host.client.f_91074_).AD);
		assertEquals(15, vars(host.client.f_91074_).AP);
		assertEquals(35, vars(host.client.f_91074_).AH);
		assertEquals(15, host.player.m_21051_(CreracesModAttributes.AP.get()).m_22135_());
		assertTrue(run(host, "screen").contains("AP: 15"));
		// Two of one item count for nothing.
		slot(host, 5).m_5852_(key.m_41777_());
		host.perform("tick");
		assertEquals(0, vars(host.player).AD);
		assertEquals(0, vars(host.player).AP);
	}

	@Test
	void theMirrorPreviewsAFoxColourAndSelectPicksIt() {
		HostLauncher host = HostLauncher.start();
		run(host, "give creraces:mirror", "use");
		String out = run(host, "screen", "click 3", "screen");
		assertTrue(out.contains("orange_fox") && out.contains("black_fox"), out);
		assertEquals(3, vars(host.client.f_91074_).TempValue1);
		out = run(host, "click 7", "click 0");
		assertTrue(out.contains("[message] Selected the Orange fox") && out.contains("[screen] closed MirrorGUIScreen"), out);
	}

	@Test
	void theRatDenOpensForARatkinOnlyAndOnlyTheRatKingRemovesIt() {
		HostLauncher host = HostLauncher.start();
		String out = run(host, "setblock 3 64 0 creraces:rat_den_center", "useblock 3 64 0");
		assertTrue(out.contains("[message] It doesn't seem to react to anything, maybe it isn't designed for you?"), out);
		assertFalse(out.contains("RatDenMenuScreen"), out);
		set(host, v -> v.IsRace = 18);
		out = run(host, "useblock 3 64 0", "click 1");
		assertTrue(out.contains("[screen] opened RatDenMenuScreen"), out);
		assertTrue(run(host, "screen").contains("You're not the Rat King!"));
		MapVariables.get(host.server.m_129783_()).RatKing = host.player.m_20149_();
		out = run(host, "click 1", "block 3 64 0");
		assertTrue(out.contains("[message] Rat den center block \u00A7cRemoved\u00A7f!") && out.contains("minecraft:air"), out);
	}

	@Test
	void theRunicAltarOpensTheRecipeBookAndItsGuideAndAPillarItsScreen() {
		HostLauncher host = HostLauncher.start();
		String out = run(host, "setblock 3 64 0 creraces:runic_stepping_stone", "useblock 3 64 0", "click 3", "click 0");
		assertTrue(out.contains("[screen] opened RecipeBookGUIScreen") && out.contains("[screen] opened RunicAltarGuideScreen"), out);
		assertTrue(out.lastIndexOf("[screen] opened RecipeBookGUIScreen") > out.indexOf("RunicAltarGuideScreen"), out);
		out = run(host, "setblock 5 64 0 creraces:runic_enhancer_active", "useblock 5 64 0");
		assertTrue(out.contains("[screen] opened RunicPillarGUIScreen"), out);
	}

	@Test
	void aBlueprintButtonTurnsTheMonolithPatternIntoItsBlueprint() {
		HostLauncher host = HostLauncher.start();
		OpenMenuProcedure.execute(host.player, CreracesModMenus.DWARF_BLUEPRINT_GUI.get(), 0, 64, 0);
		for (int i = 0; i < 8; i++)
			host.perform("slot " + i + (i == 4 ? " minecraft:lava_bucket" : " creraces:limestone"));
		run(host, "click 1");
		assertEquals(CreracesModItems.BLUEPRINT_MONOLITH.get(), slot(host, 8).m_7993_().m_41720_());
		assertTrue(slot(host, 0).m_7993_().m_41619_());
		assertTrue(run(host, "click 2").contains("[screen] closed DwarfBlueprintGUIScreen"));
	}

	@Test
	void theHumanSelectorsSmallButtonOpensTheServerConfigMenu() {
		HostLauncher host = HostLauncher.start();
		mc.sayda.creraces.network.HumanSelectorGUIButtonMessage.handleButtonAction(host.player, 4, 0, 64, 0);
		assertTrue(run(host, "screen").contains("ServerConfigMenuScreen"));
	}

	@Test
	void theDebugMenuActsOnlyInCreative() {
		HostLauncher host = HostLauncher.start();
		OpenMenuProcedure.execute(host.player, CreracesModMenus.DEBUG_MENU.get(), 0, 64, 0);
		run(host, "click 3");
		assertEquals(0, vars(host.player).SkillPoints);
		host.player.m_150110_().f_35937_ = true;
		host.client.f_91074_.m_150110_().f_35937_ = true;
		set(host, v -> v.UltimateCooldown = 300);
		run(host, "click 3", "click 1", "click 0");
		assertEquals(1000, vars(host.client.f_91074_).SkillPoints);
		assertEquals(1, vars(host.client.f_91074_).RaceRanking);
		assertEquals(0, vars(host.client.f_91074_).UltimateCooldown);
		run(host, "click 4");
		assertEquals(0, vars(host.player).SkillPoints);
		assertTrue(run(host, "click 2").contains("[screen] opened LegacyUndeadSummonGUIScreen"));
	}
}
