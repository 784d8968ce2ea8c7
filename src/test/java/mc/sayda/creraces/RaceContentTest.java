package mc.sayda.creraces;

import static mc.sayda.creraces.HostRun.vars;
import static mc.sayda.creraces.RaceCoreTest.printed;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.HostLauncher;
import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.init.CreracesModBlocks;
import mc.sayda.creraces.init.CreracesModItems;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables.MapVariables;
import mc.sayda.creraces.procedures.MakeDryadProcedure;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;

/** The race core where it uses the mod's own effects, blocks and items. */
class RaceContentTest {
	@Test
	void choosingDryadMakesANymphWithItsGifts() {
		HostLauncher host = HostLauncher.start();
		ServerPlayer p = host.player;
		String text = printed(() -> MakeDryadProcedure.execute(p.f_19853_, p.m_20185_(), p.m_20186_(), p.m_20189_(), p));
		assertTrue(text.contains("[advancement] creraces:played_nymph") && text.contains("[advancement] creraces:played_dryad"), text);
		assertTrue(text.contains("[message] Player is now a Dryad (Nymphs)"), text);
		assertEquals(9.3, vars(host.client.f_91074_).IsRace);
		assertEquals(1, vars(host.client.f_91074_).Faction);
		assertEquals(1, vars(host.client.f_91074_).RaceRanking);
		assertEquals(1, vars(host.client.f_91074_).ResourceBar);
		assertEquals(1, MapVariables.get(host.client.f_91073_).Race9);
		assertEquals(60, p.m_21133_(Attributes.f_22286_));
		assertTrue(p.m_21023_(CreracesModMobEffects.CALL_DRYAD.get()));
		assertTrue(p.m_150109_().m_36063_(new net.minecraft.world.item.ItemStack(CreracesModBlocks.DRYAD_SAPLING.get())));
		assertTrue(p.m_150109_().m_36063_(new net.minecraft.world.item.ItemStack(CreracesModItems.DRYAD_APPLE.get())));
	}

	@Test
	void forcedSelectionHoldsAPlayerWhoHasNotChosen() {
		HostLauncher host = HostLauncher.start();
		CreracesCommonConfiguration.FORCESELECT.set(true);
		try {
			host.perform("tick");
			assertTrue(host.player.m_21023_(CreracesModMobEffects.FROZEN.get()));
			assertTrue(host.player.m_21023_(CreracesModMobEffects.IMMORTALITY.get()));
			assertTrue(host.player.m_21023_(CreracesModMobEffects.ROOTED.get()));
		} finally {
			CreracesCommonConfiguration.FORCESELECT.set(false);
		}
	}
}
