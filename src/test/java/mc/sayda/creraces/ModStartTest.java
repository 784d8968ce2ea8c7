package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

import host.HostLauncher;
import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.network.CreracesModVariables.MapVariables;
import mc.sayda.creraces.network.CreracesModVariables.PlayerVariables;
import net.minecraft.world.entity.Entity;

/** The mod loads as the host loads it, Player logs in, and what the server writes reaches the client only by sync. */
class ModStartTest {
	static PlayerVariables vars(Entity entity) {
		return entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void legacyRaceCodeIsRemappedOnTickAndReachesTheClient() {
		HostLauncher host = HostLauncher.start();
		vars(host.player).IsRace = 13;
		assertEquals(0, vars(host.client.f_91074_).IsRace, "the client copy changes only through sync");
		host.perform("tick");
		assertEquals(12.2, vars(host.player).IsRace);
		assertEquals(12.2, vars(host.client.f_91074_).IsRace);
		assertTrue(vars(host.client.f_91074_).RaceUpdate);
	}

	@Test
	void queuedServerWorkRunsThatManyTicksLater() {
		HostLauncher host = HostLauncher.start();
		int[] ran = {0};
		CreracesMod.queueServerWork(3, () -> ran[0]++);
		host.perform("tick 2");
		assertEquals(0, ran[0]);
		host.perform("tick");
		assertEquals(1, ran[0]);
	}

	@Test
	void mapVariablesSyncToTheClientAndVerbsPrintBothCopies() {
		HostLauncher host = HostLauncher.start();
		MapVariables server = MapVariables.get(host.server.m_129783_());
		server.WorldState = 4;
		server.syncData(host.server.m_129783_());
		assertEquals(4, MapVariables.get(host.client.f_91073_).WorldState);
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		HostLauncher.out = new PrintStream(printed, true);
		try {
			host.perform("vars");
			host.perform("world");
		} finally {
			HostLauncher.out = System.out;
		}
		String text = printed.toString();
		assertTrue(text.contains("server: IsRace=0.0"), text);
		assertTrue(text.contains("client: IsRace=0.0"), text);
		assertTrue(text.contains("client creraces_mapvars: Race0=0.0") && text.contains("WorldState=4.0"), text);
	}
}
