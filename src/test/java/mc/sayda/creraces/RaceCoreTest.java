package mc.sayda.creraces;

import static mc.sayda.creraces.HostRun.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.Test;

import host.HostLauncher;
import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.configuration.HarpyCommonConfiguration;
import mc.sayda.creraces.configuration.KitsuneCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables.MapVariables;
import mc.sayda.creraces.network.CreracesModVariables.PlayerVariables;
import mc.sayda.creraces.procedures.MakeCR1Procedure;
import mc.sayda.creraces.procedures.MakeHarpyProcedure;
import mc.sayda.creraces.world.inventory.MenuGUIMenu;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** The race core: choosing a race, its passives each tick, RaceUpdate, login, death and respawn. */
class RaceCoreTest {
	/** What the host prints while the action runs. */
	static String printed(Runnable action) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream before = HostLauncher.out;
		HostLauncher.out = new PrintStream(out, true);
		try {
			action.run();
		} finally {
			HostLauncher.out = before;
		}
		return out.toString();
	}

	/** The Harpy choice, as the selection screen's button makes it (until #7 brings the screen). */
	static String makeHarpy(HostLauncher host) {
		ServerPlayer p = host.player;
		return printed(() -> MakeHarpyProcedure.execute(p.f_19853_, p.m_20185_(), p.m_20186_(), p.m_20189_(), p));
	}

	@Test
	void choosingHarpySetsItsVariablesCountsItOnceAndPrintsItsCommands() {
		HostLauncher host = HostLauncher.start();
		double hp = HarpyCommonConfiguration.HARPYHP.get();
		HarpyCommonConfiguration.HARPYHP.set(16.0);
		CreracesCommonConfiguration.WINGS.set(true);
		try {
			String text = makeHarpy(host);
			assertTrue(text.contains("[command] scale reset Player\n[command] scale set pehkui:width 1.0 Player\n[command] scale set pehkui:height 1.0 Player\n"
					+ "[command] scale set pehkui:defense 0.8 Player\n[command] wings give Player wings:angel_wings\n[command] wings give Player wings:harpy_wings"), text);
			assertTrue(text.contains("[advancement] creraces:played_harpy") && text.contains("[message] Player is now a Harpy"), text);
			assertEquals(16.0f, host.player.m_21233_());
			for (PlayerVariables pv : List.of(vars(host.player), vars(host.client.f_91074_))) {
				assertEquals(4, pv.IsRace);
				assertEquals(4, pv.IsRace2);
				assertEquals(2, pv.Faction);
				assertEquals(3, pv.ResourceBar);
				assertEquals(1200, pv.A1CD);
				assertEquals(500, pv.A2CD);
				assertTrue(pv.HasChoosenRace);
			}
			assertEquals(1, MapVariables.get(host.client.f_91073_).Race4);
			String again = makeHarpy(host);
			assertFalse(again.contains("is now a") || again.contains("[advancement]"), again);
			assertEquals(1, MapVariables.get(host.server.m_129783_()).Race4);
		} finally {
			HarpyCommonConfiguration.HARPYHP.set(hp);
			CreracesCommonConfiguration.WINGS.set(false);
		}
	}

	@Test
	void harpyPassivesActEachTick() {
		HostLauncher host = HostLauncher.start();
		makeHarpy(host);
		CreracesCommonConfiguration.COLDSWEAT.set(true);
		try {
			host.player.f_19789_ = 6;
			host.player.m_20260_(true);
			String text = HostRun.run(host, "tick");
			assertTrue(text.contains("[command] effect give " + host.player.m_20149_() + " cold_sweat:ice_resistance 1000000 2 true"), text);
			assertEquals(0, host.player.f_19789_);
			assertTrue(host.player.m_21023_(MobEffects.f_19591_));
		} finally {
			CreracesCommonConfiguration.COLDSWEAT.set(false);
		}
	}

	@Test
	void raceUpdateReappliesAnAllowedRaceAndTurnsADisallowedOneBackToNone() {
		HostLauncher host = HostLauncher.start();
		makeHarpy(host);
		vars(host.player).RaceUpdate = true;
		String text = HostRun.run(host, "tick");
		assertTrue(text.contains("[command] scale set pehkui:width 1.0 Player") && !text.contains("is now a"), text);
		assertFalse(vars(host.player).RaceUpdate);
		HarpyCommonConfiguration.HARPYALLOW.set(false);
		try {
			vars(host.player).RaceUpdate = true;
			host.perform("tick");
			assertEquals(0, vars(host.client.f_91074_).IsRace);
			assertEquals(0, vars(host.client.f_91074_).IsRace2);
			assertFalse(vars(host.client.f_91074_).HasChoosenRace);
			assertEquals(0, MapVariables.get(host.client.f_91073_).Race4);
			host.perform("tick");
			assertEquals(0, vars(host.client.f_91074_).ResourceBar);
			assertFalse(vars(host.player).RaceUpdate);
		} finally {
			HarpyCommonConfiguration.HARPYALLOW.set(true);
		}
	}

	@Test
	void theRaceIsCountedActsOnTicksAndIsKeptAfterDeathAndRespawn() {
		HostLauncher host = HostLauncher.start();
		makeHarpy(host);
		CreracesCommonConfiguration.COLDSWEAT.set(true);
		try {
			ServerPlayer before = host.player;
			String text = HostRun.run(host, "vars", "world", "tick 20", "die", "respawn", "vars");
			assertTrue(text.contains("server creraces_mapvars: Race0=0.0 Race1=0.0 Race2=0.0 Race3=0.0 Race4=1.0"), text);
			assertEquals(20, text.split("cold_sweat:ice_resistance", -1).length - 1, text);
			assertTrue(text.contains("[message] death.attack.outOfWorld"), text);
			assertNotSame(before, host.player);
			assertEquals(host.player.m_20148_(), host.client.f_91074_.m_20148_());
			String after = text.substring(text.indexOf("[respawn]"));
			assertTrue(after.contains("server: IsRace=4.0") && after.contains("client: IsRace=4.0"), after);
			assertTrue(vars(host.client.f_91074_).RaceUpdate);
			String tick = HostRun.run(host, "tick");
			assertTrue(tick.contains("[command] scale set pehkui:defense 0.8 Player") && !tick.contains("is now a") && !tick.contains("[advancement]"), tick);
			assertEquals(1, MapVariables.get(host.server.m_129783_()).Race4);
			assertEquals(4, vars(host.client.f_91074_).IsRace);
		} finally {
			CreracesCommonConfiguration.COLDSWEAT.set(false);
		}
	}

	@Test
	void deathTakesWhatTheRaceLoses() {
		HostLauncher host = HostLauncher.start();
		vars(host.player).PassiveStacks = 3;
		host.perform("die");
		assertEquals(0, vars(host.player).PassiveStacks);
		host.perform("respawn");
		vars(host.player).IsRace = 17;
		vars(host.player).PassiveStacks = 3;
		boolean lose = KitsuneCommonConfiguration.LOSETAIL.get();
		KitsuneCommonConfiguration.LOSETAIL.set(true);
		try {
			host.perform("die");
			assertEquals(2, vars(host.player).PassiveStacks);
		} finally {
			KitsuneCommonConfiguration.LOSETAIL.set(lose);
		}
	}

	@Test
	void loginOpensTheMenuForAPlayerWithNoRaceAndRestoresARaceFromIsRace2() {
		HostLauncher host = HostLauncher.start();
		assertTrue(host.player.f_36096_ instanceof MenuGUIMenu);
		assertTrue(vars(host.client.f_91074_).RaceUpdate);
		assertTrue(vars(host.player).raceTeam.startsWith("None"), vars(host.player).raceTeam);
		makeHarpy(host);
		String again = printed(() -> MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(host.player)));
		assertEquals(4, vars(host.client.f_91074_).IsRace);
		assertFalse(host.player.f_36096_ instanceof MenuGUIMenu || again.contains("Something has gone wrong"), again);
		vars(host.player).IsRace = 0;
		String lost = printed(() -> MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(host.player)));
		assertEquals(4, vars(host.client.f_91074_).IsRace);
		assertTrue(lost.contains("[message] Something has gone wrong!"), lost);
	}

	@Test
	void aCustomRaceRunsItsDatapackFunctions() {
		HostLauncher host = HostLauncher.start();
		ServerPlayer p = host.player;
		String made = printed(() -> MakeCR1Procedure.execute(p.f_19853_, p));
		assertTrue(made.contains("[function] custom_race_1:make_race") && made.contains("[message] Player is now a Custom Race 1"), made);
		String tick = HostRun.run(host, "tick");
		assertTrue(tick.contains("[function] custom_race_1:if_race"), tick);
		assertEquals(-1, vars(host.player).IsRace);
	}

	@Test
	void theResetCommandTakesTheRaceAndItsCountAway() {
		HostLauncher host = HostLauncher.start();
		makeHarpy(host);
		String text = HostRun.run(host, "command creraces reset Player");
		assertTrue(text.contains("[command] scale reset Player"), text);
		assertEquals(0, vars(host.client.f_91074_).IsRace);
		assertFalse(vars(host.client.f_91074_).HasChoosenRace);
		assertEquals(0, MapVariables.get(host.client.f_91073_).Race4);
		assertTrue(host.player.f_36096_ instanceof MenuGUIMenu);
	}
}
