/*
 * Walks the race selection screens by clicking widgets and checks which screen is open by its
 * class name. A "screen" dump prints each widget with its index, type, position, size, label or
 * texture and whether it is drawn. A choice is checked through IsRace, HasChoosenRace and the
 * MapVariables race counters. Each click index refers to the screen open at that moment, so the
 * same number presses different buttons along a sequence.
 */
package mc.sayda.creraces;

import static mc.sayda.creraces.HostRun.run;
import static mc.sayda.creraces.HostRun.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.HostLauncher;
import mc.sayda.creraces.configuration.UndeadCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables.MapVariables;
import mc.sayda.creraces.network.CreracesModVariables.PlayerVariables;

/** The race selection screens, bound to their menus and driven through their button messages as the player clicks. */
class ScreensTest {
	static String screen(HostLauncher host) {
		// Returns "none" instead of null, so closed-screen checks can use assertEquals on a
		// string.
		return host.client.f_91080_ == null ? "none" : host.client.f_91080_.getClass().getSimpleName();
	}

	@Test
	void firstLoginOpensTheMenuWhoseStartLeadsToTheRacePages() {
		HostLauncher host = HostLauncher.start();
		assertEquals("MenuGUIScreen", screen(host));
		String text = run(host, "screen");
		assertTrue(text.contains("texture creraces:textures/screens/welcome_logo.png"), text);
		assertTrue(text.contains(" gui.creraces.menu_gui.label_row1"), text);
		// Pins the start button's exact position, size, label key and drawn state.
		assertTrue(text.contains("widget 0: Button 146 134 133x20 gui.creraces.menu_gui.button_start_your_adventure1 (drawn)"), text);
		text = run(host, "click 0");
		assertTrue(text.contains("[screen] opened Race1GUIScreen"), text);
	}

	@Test
	void arrowsTurnThePagesAndEachShownPortraitOpensItsPage() {
		HostLauncher host = HostLauncher.start();
		run(host, "click 0", "click 1");
		assertEquals("Race2GUIScreen", screen(host));
		run(host, "click 0", "click 0");
		assertEquals("Race3GUIScreen", screen(host));
		run(host, "click 1", "click 1", "click 5", "click 3");
		assertEquals("RaceVeloxGUIScreen", screen(host));
		run(host, "click 0", "click 0");
		assertEquals("Race1GUIScreen", screen(host));
		try {
			// With UndeadAllow false the undead portrait is not drawn, its image is gone from the
			// dump, and its click leaves Race1GUIScreen open.
			String text = run(host, "config creraces_undead.toml Undead.UndeadAllow false", "screen", "click 3");
			assertFalse(text.contains("race1.png"), text);
			assertTrue(text.contains("widget 3: ImageButton 188 18 50x64 creraces:textures/screens/atlas/imagebutton_selection_icon1.png (not drawn)"), text);
			assertEquals("Race1GUIScreen", screen(host));
		} finally {
			UndeadCommonConfiguration.UNDEADALLOW.set(true);
		}
		// After the config is restored the same click opens the undead page, without reopening
		// Race1GUIScreen first.
		run(host, "click 3");
		assertEquals("RaceUndeadGUIScreen", screen(host));
	}

	@Test
	void selectOnASelectorMakesThePlayerThatRaceCountsItAndCloses() {
		HostLauncher host = HostLauncher.start();
		run(host, "click 0", "click 3", "click 1");
		assertEquals("UndeadSelectorGUIScreen", screen(host));
		// Select announces the race, closes the screen, sets IsRace 1 and raises Race1 to 1.
		String text = run(host, "click 2");
		assertTrue(text.contains("[message] Player is now a Undead"), text);
		assertEquals("none", screen(host));
		assertEquals(1, vars(host.client.f_91074_).IsRace);
		assertTrue(vars(host.client.f_91074_).HasChoosenRace);
		assertEquals(1, MapVariables.get(host.client.f_91073_).Race1);
	}

	@Test
	void theSelectButtonOfARacePageChoosesToo() {
		HostLauncher host = HostLauncher.start();
		run(host, "click 0", "click 1", "click 4");
		assertEquals("RaceGiantGUIScreen", screen(host));
		// The select button on a race page also chooses: IsRace 11 and Race11 at 1, read on the
		// server side.
		run(host, "click 3");
		assertEquals("none", screen(host));
		assertEquals(11, vars(host.player).IsRace);
		assertEquals(1, MapVariables.get(host.server.m_129783_()).Race11);
	}

	@Test
	void aRefusedChoiceLeavesSelectUndrawnAndItsClickWithoutEffect() {
		HostLauncher host = HostLauncher.start();
		PlayerVariables chosen = vars(host.player);
		// Marked as chosen and synced by hand, so the client selector draws no select button and
		// its click neither announces nor counts.
		chosen.HasChoosenRace = true;
		chosen.syncPlayerVariables(host.player);
		run(host, "click 0", "click 3", "click 1");
		String text = run(host, "screen", "click 2");
		assertTrue(text.contains("gui.creraces.undead_selector_gui.button_select (not drawn)"), text);
		assertFalse(text.contains("[message]"), text);
		assertEquals("UndeadSelectorGUIScreen", screen(host));
		assertEquals(0, vars(host.player).IsRace);
		assertEquals(0, MapVariables.get(host.server.m_129783_()).Race1);
	}

	@Test
	void theSpecialRaceCodeOpensTheMareSelectorAndAnyOtherIsInvalid() {
		HostLauncher host = HostLauncher.start();
		PlayerVariables human = vars(host.player);
		// HumanCheck is set and synced to the client before the clicks that reach the special
		// access page.
		human.HumanCheck = true;
		human.syncPlayerVariables(host.player);
		run(host, "click 0", "click 2", "click 1", "click 15");
		assertEquals("SpecialRaceAccessGUIScreen", screen(host));
		// "type 0" fills the edit box at widget 0. A wrong code replaces its text with "Invalid"
		// and the screen stays open.
		String text = run(host, "type 0 1234", "click 2", "screen");
		assertTrue(text.contains("widget 0: EditBox 151 62 120x20 value \"Invalid\" (drawn)"), text);
		// Code 7711 is the one that opens the mare selector.
		run(host, "click 1", "click 15", "type 0 7711", "click 2");
		assertEquals("MareSelectorGUIScreen", screen(host));
	}

	@Test
	void backFromAStaffPageReturnsToTheInfoPageInGUINames() {
		HostLauncher host = HostLauncher.start();
		run(host, "click 0", "click 1", "click 5", "click 2", "click 2");
		assertEquals("ElfInfoGUIScreen", screen(host));
		// Opening the elf info page records InGUI 12; back from the staff page then returns to
		// that page.
		assertEquals(12, vars(host.player).InGUI);
		run(host, "click 1");
		assertEquals("FireWaterStaffInfoGUIScreen", screen(host));
		run(host, "click 0");
		assertEquals("ElfInfoGUIScreen", screen(host));
	}

	@Test
	void theFairyInfoArrowsLeadToTheNightFairyInfoPage() {
		HostLauncher host = HostLauncher.start();
		run(host, "click 0", "click 7", "click 2");
		assertEquals("DayFairyInfoGUIScreen", screen(host));
		run(host, "click 1");
		assertEquals("NightFairyInfoGUIScreen", screen(host));
		// The night fairy info page records InGUI 5.2.
		assertEquals(5.2, vars(host.player).InGUI);
	}
}
