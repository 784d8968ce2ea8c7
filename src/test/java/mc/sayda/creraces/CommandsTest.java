/*
 * Drives the mod's commands in two ways: as text through the host's runner, and through the
 * server's dispatcher with a chosen source. Each test then checks the printed messages, the race
 * variables, the open menu or item data. Most tests start as an orc, whose race the assertions
 * read as 16 until a reset sets it to 0. Because run returns the host's printed text, the expected
 * strings must match exactly, including colour codes and spelling.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static mc.sayda.creraces.HostRun.ORC;
import static mc.sayda.creraces.HostRun.as;
import static mc.sayda.creraces.HostRun.run;
import static mc.sayda.creraces.HostRun.vars;

import org.junit.jupiter.api.Test;

import host.HostLauncher;
import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.world.inventory.MenuGUIMenu;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.item.ItemStack;

/** The mod's commands, typed by Player through the command verb or sent by the mod's own code. */
class CommandsTest {
	@Test
	void helpPrintsTheCommands() {
		String text = run(HostLauncher.start(), "command creraces help");
		assertTrue(text.contains("[message] §7- /creraces reset <entity> (Resets the users race and opens the RaceSelectionGUI)"), text);
		assertTrue(text.contains("[message] §7- /creraces setrace <entity> <raceID>") && text.contains("[message] §7- /creraces help"), text);
	}

	@Test
	void anUnknownWordGetsTheErrorAndSetraceNothing() {
		HostLauncher host = HostLauncher.start();
		assertEquals("[message] §cUnkown command, Try \"/creraces help\" for a list of commands\n", run(host, "command creraces dance"));
		// setrace without its arguments prints nothing at all, unlike the unknown word above.
		assertEquals("", run(host, "command creraces setrace"));
	}

	@Test
	void namingATargetNeedsLevelTwoButAPlayerMayResetThemselves() {
		HostLauncher host = as(ORC);
		// This is the player's own source, passed 0. With it, naming Player as the target leaves
		// the race at 16, while the bare reset clears the race to 0 and opens the menu.
		CommandSourceStack levelZero = host.player.m_20203_().m_81325_(0);
		host.server.m_129892_().m_230957_(levelZero, "creraces reset Player");
		assertEquals(16, vars(host.player).IsRace);
		host.server.m_129892_().m_230957_(levelZero, "creraces reset");
		assertEquals(0, vars(host.player).IsRace);
		assertInstanceOf(MenuGUIMenu.class, host.player.f_36096_);
	}

	@Test
	void theRunicPanelOfABuiltAltarResetsThePlayerBesideItsSteppingStone() {
		HostLauncher host = as(ORC);
		run(host, "setblock 0 64 2 creraces:runic_stepping_stone", "setblock 0 64 9 creraces:runic_control_panel");
		// Eight active enhancers sit around the stepping stone at 0 64 2, at offsets of up to four
		// blocks. After they are placed, the panel at 0 64 9 is used and 100 ticks run before the
		// race is read.
		for (String enhancer : new String[] { "0 64 6", "3 64 5", "-3 64 5", "3 64 -1", "-3 64 -1", "4 64 2", "-4 64 2", "0 64 -2" })
			run(host, "setblock " + enhancer + " creraces:runic_enhancer_active");
		run(host, "useblock 0 64 9", "tick 100");
		assertEquals(0, vars(host.player).IsRace);
		assertInstanceOf(MenuGUIMenu.class, host.player.f_36096_);
	}

	@Test
	void raceRefreshRestoresIsRaceFromIsRace2() {
		HostLauncher host = as(ORC);
		// Only IsRace is cleared. The refresh restores 16, and the check reads the client player's
		// copy, so the test also covers the value reaching the client.
		vars(host.player).IsRace = 0;
		String text = run(host, "command racerefresh");
		assertTrue(text.contains("[message] Your Race has been §aRefreshed§f!"), text);
		assertEquals(16, vars(host.client.f_91074_).IsRace);
		assertTrue(vars(host.client.f_91074_).RaceUpdate);
	}

	@Test
	void racestringSetsTheQuotedEntityType() {
		HostLauncher host = HostLauncher.start();
		// The quotes belong to the typed argument; the stored string is read back without them.
		run(host, "command racestring \"minecraft:cow\"");
		assertEquals("minecraft:cow", vars(host.client.f_91074_).RaceString);
	}

	@Test
	void essenceExtractWritesTheRaceOnTheHeldItemThenResets() {
		HostLauncher host = as(ORC);
		run(host, "give creraces:essence", "command essenceextract @s");
		ItemStack essence = host.player.m_21205_();
		// The race of 16 reappears in the item name as 16.0, and the reset afterwards leaves the
		// player at 0.
		assertEquals(16, essence.m_41784_().m_128459_("creraces:essence"));
		assertEquals("Essence of 16.0", essence.m_41786_().getString());
		assertEquals(0, vars(host.player).IsRace);
	}

	@Test
	void raceListLeadersNamesTheLoadedRatKing() {
		HostLauncher host = HostLauncher.start();
		// The Rat King entry in the server's map variables is set to the player's id string, which
		// the expected line prints after the name.
		CreracesModVariables.MapVariables.get(host.server.m_129783_()).RatKing = host.player.m_20149_();
		assertEquals("[message] Rat King: Player / " + host.player.m_20149_() + "\n", run(host, "command racelistleaders"));
	}
}
