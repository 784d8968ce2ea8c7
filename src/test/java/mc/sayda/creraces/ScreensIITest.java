/*
 * Drives the mod's menus as a player would: run sends "click n" to press widget n of the open
 * screen, "slot n item" fills a menu slot, and "screen" prints the screen. The slot helper reads a
 * menu slot back from the open container so tests can check the item and its NBT. Several screens
 * are checked both outside and inside creative mode, since the debug menu and the golem tablet
 * treat them differently. Results are read from the player variables, the item tags in slots and
 * the screen log lines.
 */
package mc.sayda.creraces;

import static mc.sayda.creraces.HostRun.DWARF;
import static mc.sayda.creraces.HostRun.RATKIN;
import static mc.sayda.creraces.HostRun.UNDEAD;
import static mc.sayda.creraces.HostRun.as;
import static mc.sayda.creraces.HostRun.click;
import static mc.sayda.creraces.HostRun.run;
import static mc.sayda.creraces.HostRun.set;
import static mc.sayda.creraces.HostRun.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import host.HostLauncher;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.network.CreracesModVariables.MapVariables;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/** The summon choice, golem tablet, mirror, rat den, blueprints and debug menu, clicked as a player would. */
class ScreensIITest {
	/**
	 * The open menu is cast to a Supplier of its index-to-Slot map; this throws ClassCastException
	 * when the open menu does not provide one, so call it only while a mod menu is open.
	 */
	@SuppressWarnings("unchecked")
	private static Slot slot(HostLauncher host, int index) {
		return ((Supplier<Map<Integer, Slot>>) host.player.f_36096_).get().get(index);
	}

	@Test
	void theUndeadSummonChoiceIsWhatTheStaffSummonsForASoul() {
		HostLauncher host = as(UNDEAD);
		// The A2 key opens the ghoul page; its right arrow the wanderer page, whose select makes the staff summon wanderers.
		String out = run(host, "tick", "key key.creraces.secondary_ability", "click 1", "click 2");
		assertTrue(out.contains("[screen] opened WandererSummonGuiScreen") && out.contains("[screen] closed WandererSummonGuiScreen"), out);
		// The wanderer select stores RaceAbilityToggle 2, read here on the client.
		assertEquals(2, vars(host.client.f_91074_).RaceAbilityToggle);
		// a kill gains a soul, which the staff spends; with none left it summons nothing
		out = run(host, "spawn minecraft:chicken 1 64 0", "hurt 19 1", "tick 10", "attack 1", "give creraces:summoning_staff", "use");
		assertTrue(out.contains("[command] summon creraces:wanderer") && out.contains("[sound] creraces:magical-sound"), out);
		assertEquals(0, vars(host.client.f_91074_).PassiveStacks);
		assertFalse(run(host, "use").contains("summon creraces"));
		// The legacy page chooses too: its crawler button.
		run(host, "key key.creraces.secondary_ability", "click 6", "click 3");
		// The legacy page's crawler button stores toggle 3.
		assertEquals(3, vars(host.player).RaceAbilityToggle);
	}

	@Test
	void aGolemRankUpSpendsSkillPointsAndRaisesTheCoreUpToItsCap() {
		HostLauncher host = HostLauncher.start();
		set(host, v -> v.SkillPoints = 800);
		// Using core_2 opens the golem tablet; slot 0 then holds the core to rank up.
		run(host, "give creraces:core_2", "use");
		// Strength (button 1) is skill 1: 250 for level 1, 500 for level 2; a first core stops at 2.
		String out = run(host, "slot 0 creraces:core_1", "click 1", "click 1", "click 1", "tick", "screen");
		assertEquals(2, slot(host, 0).m_7993_().m_41784_().m_128459_("skill1Level"));
		// 800 minus 250 minus 500 leaves 50. The third click would go past the cap of 2, so it is
		// refused and charges nothing.
		assertEquals(50, vars(host.player).SkillPoints);
		assertTrue(out.contains("Skill Points: 50") && out.contains("Level: 2"), out);
		// Defense (button 0) is skill 2, which 50 points cannot pay.
		run(host, "click 0");
		// Skill 2 stays at 0 and the 50 points are untouched.
		assertEquals(0, slot(host, 0).m_7993_().m_41784_().m_128459_("skill2Level"));
		// A fifth core has no cap, but 50 points pay none of its first levels; in creative they are free.
		run(host, "slot 0 creraces:core_5", "click 0", "click 2", "click 3");
		for (String skill : List.of("skill2Level", "skill4Level", "skill3Level"))
			assertEquals(0, slot(host, 0).m_7993_().m_41784_().m_128459_(skill), skill);
		assertEquals(50, vars(host.player).SkillPoints);
		// In creative the same click raises skill 3 to 1 while SkillPoints stay 50.
		run(host, "command gamemode creative", "click 3");
		assertEquals(1, slot(host, 0).m_7993_().m_41784_().m_128459_("skill3Level"));
		assertEquals(50, vars(host.player).SkillPoints);
	}

	@Test
	void closingTheGolemTabletWithAFullInventoryDropsTheCoreLeftInIt() {
		HostLauncher host = HostLauncher.start();
		run(host, "give creraces:core_2", "use", "slot 0 creraces:core_1");
		// Inventory indices 1 to 35 are filled with cores, so closing the tablet finds no room for
		// the core_1 in it and drops it as an item entity.
		for (int i = 1; i < 36; i++)
			host.player.m_150109_().m_6836_(i, new ItemStack(CreracesModItems.CORE_2.get()));
		assertTrue(run(host, "close", "entities").contains("minecraft:item"));
	}

	@Test
	void theMirrorPreviewsAFoxColourAndSelectNamesThePreviewedOne() {
		HostLauncher host = HostLauncher.start();
		// Click 3 switches the preview, stored as TempValue1 3; the two screen dumps show the
		// orange and the black fox textures.
		String out = run(host, "give creraces:mirror", "use", "screen", "click 3", "screen");
		assertTrue(out.contains("orange_fox") && out.contains("black_fox"), out);
		assertEquals(3, vars(host.client.f_91074_).TempValue1);
		// Select names the colour being previewed, Orange, and closes the screen, leaving no
		// client screen.
		out = run(host, "click 7", "click 0");
		assertTrue(out.contains("Orange"), out);
		assertNull(host.client.f_91080_);
	}

	@Test
	void theRatDenOpensForARatkinOnlyAndOnlyTheRatKingRemovesIt() {
		HostLauncher host = HostLauncher.start();
		String out = run(host, "setblock 3 64 0 creraces:rat_den_center", "useblock 3 64 0");
		// Not a ratkin yet, so using the block opens no rat den screen.
		assertFalse(out.contains("RatDenMenuScreen"), out);
		click(host, RATKIN);
		out = run(host, "useblock 3 64 0", "click 1");
		assertTrue(out.contains("[screen] opened RatDenMenuScreen"), out);
		// Click 1 opens the den but does not remove the block, because the player is not the Rat
		// King.
		assertTrue(run(host, "block 3 64 0").contains("creraces:rat_den_center"), "not the Rat King");
		// Once RatKing holds this player's UUID string, the same click replaces the block with
		// air.
		MapVariables.get(host.server.m_129783_()).RatKing = host.player.m_20149_();
		assertTrue(run(host, "click 1", "block 3 64 0").contains("minecraft:air"));
	}

	@Test
	void theRunicAltarOpensTheRecipeBookAndItsGuideAndAPillarItsScreen() {
		HostLauncher host = HostLauncher.start();
		String out = run(host, "setblock 3 64 0 creraces:runic_stepping_stone", "useblock 3 64 0", "click 3", "click 0");
		assertTrue(out.contains("[screen] opened RecipeBookGUIScreen") && out.contains("[screen] opened RunicAltarGuideScreen"), out);
		// The last recipe book opening comes after the guide, which shows that click 0 on the
		// guide goes back to the recipe book.
		assertTrue(out.lastIndexOf("[screen] opened RecipeBookGUIScreen") > out.indexOf("RunicAltarGuideScreen"), out);
		out = run(host, "setblock 5 64 0 creraces:runic_enhancer_active", "useblock 5 64 0");
		assertTrue(out.contains("[screen] opened RunicPillarGUIScreen"), out);
	}

	@Test
	void aDwarfsA2KeyOpensTheBlueprintsWhoseButtonTurnsTheMonolithPatternIntoItsBlueprint() {
		HostLauncher host = as(DWARF);
		run(host, "tick", "key key.creraces.secondary_ability");
		for (int i = 0; i < 8; i++)
			run(host, "slot " + i + (i == 4 ? " minecraft:lava_bucket" : " creraces:limestone"));
		run(host, "click 1");
		assertEquals(CreracesModItems.BLUEPRINT_MONOLITH.get(), slot(host, 8).m_7993_().m_41720_());
		// The inputs are used up: slot 0 is empty after crafting.
		assertTrue(slot(host, 0).m_7993_().m_41619_());
		assertTrue(run(host, "click 2").contains("[screen] closed DwarfBlueprintGUIScreen"));
	}

	@Test
	void theDebugMenuActsOnlyInCreative() {
		HostLauncher host = HostLauncher.start();
		set(host, v -> v.UltimateCooldown = 300);
		// MenuGUI is open since the login: debug, then points, rankup, cdreset
		click(host, "1 3 1 0");
		// Outside creative the points, rankup and cdreset buttons change nothing: 0 points, and
		// the cooldown is still 300.
		assertEquals(0, vars(host.client.f_91074_).SkillPoints);
		assertEquals(300, vars(host.client.f_91074_).UltimateCooldown);
		// The same three buttons in creative grant points, set ranking to 1 and clear the
		// cooldown.
		run(host, "command gamemode creative", "click 3", "click 1", "click 0");
		assertTrue(vars(host.client.f_91074_).SkillPoints > 0);
		assertEquals(1, vars(host.client.f_91074_).RaceRanking);
		assertEquals(0, vars(host.client.f_91074_).UltimateCooldown);
		// Button 4 takes the points back to 0.
		run(host, "click 4");
		assertEquals(0, vars(host.player).SkillPoints);
		assertTrue(run(host, "click 2").contains("[screen] opened LegacyUndeadSummonGUIScreen"));
	}
}
