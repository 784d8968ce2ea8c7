/*
 * Checks that choosing a race through the HostRun helpers gives the player the mod's own effects,
 * blocks and items, and that forced selection acts on a player who has not chosen yet. Each test
 * starts a fresh HostLauncher and drives it by clicks or run commands. The race variables are read
 * from the client-side player, so each assertion also shows that the server synced them. A config
 * value the test changes is saved first and restored in a finally block, because config specs are
 * static and every later test in the run sees them.
 */
package mc.sayda.creraces;

import static mc.sayda.creraces.HostRun.DRYAD;
import static mc.sayda.creraces.HostRun.click;
import static mc.sayda.creraces.HostRun.run;
import static mc.sayda.creraces.HostRun.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.HostLauncher;
import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables.MapVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;

/** The race core where it uses the mod's own effects, blocks and items. */
class RaceContentTest {
	@Test
	void choosingDryadMakesANymphWithItsGifts() {
		// A fresh host has all counters at zero, so the Race9 count of 1 comes only from this one
		// choice.
		HostLauncher host = HostLauncher.start();
		ServerPlayer p = host.player;
		String text = click(host, DRYAD);
		assertTrue(text.contains("[advancement] creraces:played_nymph") && text.contains("[advancement] creraces:played_dryad"), text);
		assertTrue(text.contains("[message] Player is now a Dryad (Nymphs)"), text);
		// The dryad choice stores IsRace 9.3 and sets Faction, RaceRanking and ResourceBar each to
		// 1.
		assertEquals(9.3, vars(host.client.f_91074_).IsRace);
		assertEquals(1, vars(host.client.f_91074_).Faction);
		assertEquals(1, vars(host.client.f_91074_).RaceRanking);
		assertEquals(1, vars(host.client.f_91074_).ResourceBar);
		assertEquals(1, MapVariables.get(host.client.f_91073_).Race9);
		// The attribute read through m_21133_ must equal 60 right after the choice, with no tick
		// in between.
		assertEquals(60, p.m_21133_(Attributes.f_22286_));
		assertTrue(p.m_21023_(CreracesModMobEffects.CALL_DRYAD.get()));
		assertTrue(p.m_150109_().m_36063_(new ItemStack(CreracesModBlocks.DRYAD_SAPLING.get())));
		assertTrue(p.m_150109_().m_36063_(new ItemStack(CreracesModItems.DRYAD_APPLE.get())));
	}

	@Test
	void forcedSelectionHoldsAPlayerWhoHasNotChosen() {
		HostLauncher host = HostLauncher.start();
		// Kept so the finally block can put back whatever value the run had before this test.
		boolean force = CreracesCommonConfiguration.FORCESELECT.get();
		try {
			// A fresh host has no race, and the tick lets the per-tick code see ForceSelect true;
			// all three held-in-place effects must be on the player after that one tick.
			run(host, "config creraces_common.toml Creraces.ForceSelect true", "tick");
			assertTrue(host.player.m_21023_(CreracesModMobEffects.FROZEN.get()));
			assertTrue(host.player.m_21023_(CreracesModMobEffects.IMMORTALITY.get()));
			assertTrue(host.player.m_21023_(CreracesModMobEffects.ROOTED.get()));
		} finally {
			CreracesCommonConfiguration.FORCESELECT.set(force);
		}
	}
}
