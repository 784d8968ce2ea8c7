/*
 * Covers the race lifecycle: choosing a race by its menu click code, the per-tick passives, the
 * RaceUpdate flag that reapplies or revokes a race, login, death, respawn, a datapack custom race
 * and the reset command. Tests either start a fresh host or use as(...) to begin with a race
 * already chosen. They then feed run text commands and assert on the log it returns ("[command]",
 * "[message]", "[advancement]" lines) and on PlayerVariables and MapVariables. Any test that
 * changes a config value saves it and restores it in finally, since those values are shared by
 * every test in the run.
 */
package mc.sayda.creraces;

import static mc.sayda.creraces.HostRun.CUSTOM_RACE_1;
import static mc.sayda.creraces.HostRun.DAY_FAIRY;
import static mc.sayda.creraces.HostRun.HARPY;
import static mc.sayda.creraces.HostRun.KITSUNE;
import static mc.sayda.creraces.HostRun.SPRING_FAIRY;
import static mc.sayda.creraces.HostRun.as;
import static mc.sayda.creraces.HostRun.click;
import static mc.sayda.creraces.HostRun.run;
import static mc.sayda.creraces.HostRun.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.HostLauncher;
import mc.sayda.creraces.client.gui.MenuGUIScreen;
import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.configuration.HarpyCommonConfiguration;
import mc.sayda.creraces.configuration.KitsuneCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables.MapVariables;
import mc.sayda.creraces.network.CreracesModVariables.PlayerVariables;
import mc.sayda.creraces.world.inventory.MenuGUIMenu;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** The race core: choosing a race, its passives each tick, RaceUpdate, login, death and respawn. */
class RaceCoreTest {
	@Test
	void choosingHarpySetsItsVariablesFromItsConfigCountsItAndPrintsItsCommands() {
		HostLauncher host = HostLauncher.start();
		double hp = HarpyCommonConfiguration.HARPYHP.get();
		boolean wings = CreracesCommonConfiguration.WINGS.get();
		try {
			// The config lines run before the click, so the choice reads HarpyHP 16 and Wings
			// true. Both logs are joined so that one contains check covers them.
			String text = run(host, "config creraces_harpy.toml Harpy.HarpyHP 16", "config creraces_common.toml Creraces.Wings true") + click(host, HARPY);
			// The expected block writes "uuid" as a placeholder and replaces it with the player's
			// m_20149_ string, so the exact command text matches whatever id the host gave the
			// player.
			assertTrue(text.contains(("[command] scale reset uuid\n[command] scale set pehkui:width 1.0 uuid\n[command] scale set pehkui:height 1.0 uuid\n"
					+ "[command] scale set pehkui:defense 0.8 uuid\n[command] wings give uuid wings:angel_wings\n[command] wings give uuid wings:harpy_wings")
							.replace("uuid", host.player.m_20149_())), text);
			assertTrue(text.contains("[advancement] creraces:played_harpy") && text.contains("[message] Player is now a Harpy"), text);
			// The value from m_21233_ follows the HarpyHP setting: 16 set, 16.0f read.
			assertEquals(16.0f, host.player.m_21233_());
			// The same values on the server player and the client player show that the choice was
			// synced, not only stored.
			for (PlayerVariables pv : List.of(vars(host.player), vars(host.client.f_91074_))) {
				assertEquals(4, pv.IsRace);
				assertEquals(4, pv.IsRace2);
				assertEquals(2, pv.Faction);
				assertEquals(3, pv.ResourceBar);
				assertEquals(HarpyCommonConfiguration.HARPYA1.get(), pv.A1CD);
				assertEquals(HarpyCommonConfiguration.HARPYA2.get(), pv.A2CD);
				assertTrue(pv.HasChoosenRace);
			}
			// One harpy chosen gives a Race4 count of exactly 1.
			assertEquals(1, MapVariables.get(host.client.f_91073_).Race4);
		} finally {
			HarpyCommonConfiguration.HARPYHP.set(hp);
			CreracesCommonConfiguration.WINGS.set(wings);
		}
	}

	@Test
	void harpyPassivesActEachTick() {
		HostLauncher host = as(HARPY);
		boolean coldSweat = CreracesCommonConfiguration.COLDSWEAT.get();
		try {
			// Set to 6 first so that the tick's reset to 0 can be seen; a field already at 0 would
			// prove nothing.
			host.player.f_19789_ = 6;
			// ColdSweat must be on for the ice-resistance command to be printed, and sneaking
			// during the tick is what the f_19591_ effect check relies on.
			String text = run(host, "config creraces_common.toml Creraces.ColdSweat true", "sneak on", "tick");
			assertTrue(text.contains("[command] effect give " + host.player.m_20149_() + " cold_sweat:ice_resistance 1000000 2 true"), text);
			assertEquals(0, host.player.f_19789_);
			assertTrue(host.player.m_21023_(MobEffects.f_19591_));
		} finally {
			CreracesCommonConfiguration.COLDSWEAT.set(coldSweat);
		}
	}

	@Test
	void aFairySubRaceChosenInTheOverworldIsAnnouncedAndCounted() {
		// Each pair is a click code and the name the message must show. Each loop starts its own
		// host, so Race5 is 1 for every sub-race and not a running total.
		for (String[] fairy : List.of(new String[] { DAY_FAIRY, "Light Fairy" }, new String[] { "0 7 2 1 0 0", "Dark Fairy" }, new String[] { SPRING_FAIRY, "Spring Fairy" })) {
			HostLauncher host = HostLauncher.start();
			String text = click(host, fairy[0]);
			assertTrue(text.contains("[message] Player is now a " + fairy[1]), text);
			assertEquals(1, MapVariables.get(host.server.m_129783_()).Race5);
		}
	}

	@Test
	void raceUpdateReappliesAnAllowedRaceAndTurnsADisallowedOneBackToNone() {
		HostLauncher host = as(HARPY);
		// The first tick after as(HARPY) reapplies the race (its scale commands appear) without
		// announcing it again, then clears RaceUpdate.
		String text = run(host, "tick");
		assertTrue(text.contains("[command] scale set pehkui:width 1.0 " + host.player.m_20149_()) && !text.contains("is now a"), text);
		assertFalse(vars(host.player).RaceUpdate);
		try {
			// Set again by hand because the tick above cleared it; the next tick then takes the
			// update path with HarpyAllow false and turns the race back to none.
			vars(host.player).RaceUpdate = true;
			run(host, "config creraces_harpy.toml Harpy.HarpyAllow false", "tick");
			assertEquals(0, vars(host.client.f_91074_).IsRace);
			assertEquals(0, vars(host.client.f_91074_).IsRace2);
			assertFalse(vars(host.client.f_91074_).HasChoosenRace);
			assertEquals(0, MapVariables.get(host.client.f_91073_).Race4);
			// ResourceBar is checked only after a second tick; the revoke tick alone is asserted
			// only for the race, choice flag and counter.
			run(host, "tick");
			assertEquals(0, vars(host.client.f_91074_).ResourceBar);
			assertFalse(vars(host.player).RaceUpdate);
		} finally {
			// Put back to true so that later as(HARPY) calls in the run can still choose a harpy.
			HarpyCommonConfiguration.HARPYALLOW.set(true);
		}
	}

	@Test
	void theRaceIsCountedActsOnTicksAndIsKeptAfterDeathAndRespawn() {
		HostLauncher host = as(HARPY);
		boolean coldSweat = CreracesCommonConfiguration.COLDSWEAT.get();
		try {
			ServerPlayer before = host.player;
			String text = run(host, "config creraces_common.toml Creraces.ColdSweat true", "tick 20", "die", "respawn");
			// Twenty ticks print one cold_sweat command each. A split with limit -1 keeps a
			// trailing empty piece, so the count of pieces minus one is exactly 20.
			assertEquals(20, text.split("cold_sweat:ice_resistance", -1).length - 1, text);
			assertTrue(text.contains("[message] death.attack.outOfWorld"), text);
			// Respawn replaces the ServerPlayer object; host.player now refers to the new one, and
			// its UUID matches the client player's.
			assertNotSame(before, host.player);
			assertEquals(host.player.m_20148_(), host.client.f_91074_.m_20148_());
			assertEquals(4, vars(host.client.f_91074_).IsRace);
			// After respawn the race is kept and RaceUpdate is set, so the next tick reapplies the
			// scale commands without a message or an advancement.
			assertTrue(vars(host.client.f_91074_).RaceUpdate);
			String tick = run(host, "tick");
			assertTrue(tick.contains("[command] scale set pehkui:defense 0.8 " + host.player.m_20149_()) && !tick.contains("is now a") && !tick.contains("[advancement]"), tick);
			// The reapply does not count the player again: Race4 stays at 1.
			assertEquals(1, MapVariables.get(host.server.m_129783_()).Race4);
			assertEquals(4, vars(host.client.f_91074_).IsRace);
		} finally {
			CreracesCommonConfiguration.COLDSWEAT.set(coldSweat);
		}
	}

	@Test
	void deathTakesWhatTheRaceLoses() {
		HostLauncher host = HostLauncher.start();
		// With no race, dying clears every stack: 3 becomes 0.
		vars(host.player).PassiveStacks = 3;
		run(host, "die");
		assertEquals(0, vars(host.player).PassiveStacks);
		host = as(KITSUNE);
		vars(host.player).PassiveStacks = 3;
		boolean lose = KitsuneCommonConfiguration.LOSETAIL.get();
		try {
			// A kitsune with LoseTail on loses just one stack on death: 3 becomes 2.
			run(host, "config creraces_kitsune.toml Kitsune.LoseTail true", "die");
			assertEquals(2, vars(host.player).PassiveStacks);
		} finally {
			KitsuneCommonConfiguration.LOSETAIL.set(lose);
		}
	}

	@Test
	void loginOpensTheMenuForAPlayerWithNoRaceAndRestoresARaceFromIsRace2() {
		HostLauncher host = HostLauncher.start();
		// A fresh player has no race, so login has already opened MenuGUIMenu as the server-side
		// menu.
		assertTrue(host.player.f_36096_ instanceof MenuGUIMenu);
		assertTrue(vars(host.client.f_91074_).RaceUpdate);
		assertTrue(vars(host.player).raceTeam.startsWith("None"), vars(host.player).raceTeam);
		click(host, HARPY);
		// Only IsRace is cleared while IsRace2 stays 4; posting the login event by hand restores
		// IsRace from IsRace2 and does not open the menu.
		vars(host.player).IsRace = 0;
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(host.player));
		assertEquals(4, vars(host.client.f_91074_).IsRace);
		assertFalse(host.player.f_36096_ instanceof MenuGUIMenu);
	}

	@Test
	void aCustomRaceRunsItsDatapackFunctions() {
		HostLauncher host = HostLauncher.start();
		// A custom race runs its datapack's make_race function when chosen and its if_race
		// function on each tick, and it stores IsRace -1.
		String made = click(host, CUSTOM_RACE_1);
		assertTrue(made.contains("[function] custom_race_1:make_race") && made.contains("[message] Player is now a Custom Race 1"), made);
		String tick = run(host, "tick");
		assertTrue(tick.contains("[function] custom_race_1:if_race"), tick);
		assertEquals(-1, vars(host.player).IsRace);
	}

	@Test
	void theResetCommandTakesTheRaceAndItsCountAway() {
		HostLauncher host = as(HARPY);
		// The reset runs as a typed command. It undoes the scale, zeroes the race, lowers Race4 to
		// 0 and reopens the menu on both the server and the client.
		String text = run(host, "command creraces reset Player");
		assertTrue(text.contains("[command] scale reset " + host.player.m_20149_()), text);
		assertEquals(0, vars(host.client.f_91074_).IsRace);
		assertFalse(vars(host.client.f_91074_).HasChoosenRace);
		assertEquals(0, MapVariables.get(host.client.f_91073_).Race4);
		assertTrue(host.player.f_36096_ instanceof MenuGUIMenu);
		assertTrue(host.client.f_91080_ instanceof MenuGUIScreen);
	}
}
