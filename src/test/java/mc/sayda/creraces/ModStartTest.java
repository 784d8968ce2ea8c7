package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static mc.sayda.creraces.HostRun.vars;

import org.junit.jupiter.api.Test;

import host.HostLauncher;

/** The mod loads as the host loads it, Player logs in, and what the server writes reaches the client only by sync. */
class ModStartTest {
	@Test
	void legacyRaceCodeIsRemappedOnTickAndReachesTheClient() {
		HostLauncher host = HostLauncher.start();
		// 13 is a legacy race code; the tick's FixID must turn it into 12.2 on the server, and the
		// client copy checked next gets it only through the sync.
		vars(host.player).IsRace = 13;
		host.perform("tick");
		assertEquals(12.2, vars(host.player).IsRace);
		assertEquals(12.2, vars(host.client.f_91074_).IsRace);
		// FixID's RaceUpdate is taken up in the same tick: RaceUpdateProcedure re-applies Velox (ResourceBar 3) and clears it.
		assertEquals(3, vars(host.client.f_91074_).ResourceBar);
		assertFalse(vars(host.client.f_91074_).RaceUpdate);
	}

	@Test
	void queuedServerWorkRunsThatManyTicksLater() {
		HostLauncher host = HostLauncher.start();
		int[] ran = {0};
		// Work queued for 3 ticks must not run after 2 of them, and must run exactly once on the
		// third.
		CreracesMod.queueServerWork(3, () -> ran[0]++);
		host.perform("tick 2");
		assertEquals(0, ran[0]);
		host.perform("tick");
		assertEquals(1, ran[0]);
	}
}
