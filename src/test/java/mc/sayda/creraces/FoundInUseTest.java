/*
 * Regression checks that start a fresh host, or one where a race was already chosen by clicking
 * through the screens. Each drives the host with its text verbs through HostRun.run, then asserts
 * on the printed output, on Player's race variables or on the dimension Player stands in. Tests
 * that change a config value set it back in a finally block, because the configuration objects
 * outlive one host start and a failed assertion would otherwise carry the changed value into later
 * tests.
 */
package mc.sayda.creraces;

import static mc.sayda.creraces.HostRun.KITSUNE;
import static mc.sayda.creraces.HostRun.SPRING_FAIRY;
import static mc.sayda.creraces.HostRun.as;
import static mc.sayda.creraces.HostRun.run;
import static mc.sayda.creraces.HostRun.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.HostLauncher;
import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.configuration.CustomRacesConfiguration;

/** Parts found missing in use, each driven from the start. */
class FoundInUseTest {
	/**
	 * Returns Player's current dimension as text, such as creraces:pocket_dimension, for the
	 * asserts below to compare.
	 */
	static String dimension(HostLauncher host) {
		return host.player.f_19853_.m_46472_().m_135782_().toString();
	}

	@Test
	void theRatkinTraitsButtonOpensTheInfoPageRaceStatsGUIBackNamesFor18() {
		HostLauncher host = HostLauncher.start();
		String text = run(host, "click 0", "click 0", "click 2", "click 2");
		assertTrue(text.contains("[screen] opened DwarfInfoGUIScreen"), text);
		assertEquals(18, vars(host.player).InGUI);
	}

	@Test
	void theServerConfigButtonsFlipTheirLabelsAndTheCustomRaces() {
		HostLauncher host = HostLauncher.start();
		String text = run(host, "click 0", "click 2", "click 1", "click 4", "click 1", "click 2", "screen");
		assertTrue(text.contains("AllowA1: false") && text.contains("AllowA2: false"), text);
		try {
			run(host, "click 3", "click 0", "die", "respawn", "click 0", "click 2", "click 1", "click 0", "click 2", "tick");
			assertEquals(0, vars(host.player).IsRace, "custom race 2 is off: RaceUpdate unchooses it");
		} finally {
			// Both custom-race allow flags go back to true whether or not the asserts pass, since
			// the clicks above turned them off.
			CustomRacesConfiguration.CR1ALLOW.set(true);
			CustomRacesConfiguration.CR2ALLOW.set(true);
		}
	}

	@Test
	void aKitsunesClickOnABuiltToriBellTakesHerToThePocketDimension() {
		HostLauncher host = as(KITSUNE);
		run(host, "tick", "setblock 0 64 2 creraces:tori_bell", "useblock 0 64 2");
		assertEquals("creraces:pocket_dimension", dimension(host));
	}

	@Test
	void aFairysFirstSelectionTakesHerToThePocketDimension() {
		HostLauncher host = HostLauncher.start();
		run(host, "click 0", "click 7", "click 3");
		assertEquals("creraces:pocket_dimension", dimension(host));
	}

	@Test
	void aNewSpringFairysUltimatePrintsTheRacestringHint() {
		HostLauncher host = as(SPRING_FAIRY);
		try {
			String text = run(host, "config creraces_common.toml Creraces.Experimental true", "key key.creraces.primary_ability");
			assertTrue(text.contains("[message] Use /racestring \"entity\" to select"), text);
		} finally {
			CreracesCommonConfiguration.EXPERIMENTAL.set(false);
		}
	}
}
