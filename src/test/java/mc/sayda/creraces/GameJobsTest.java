/*
 * Each test builds its host from a fresh start, through KeysHudTest.withRace or through
 * HostRun.as. Results are read from host.player, from host.client's player after sync, or from the
 * HUD and screen text the host prints.
 */
package mc.sayda.creraces;

import static mc.sayda.creraces.HostRun.MERMAID;
import static mc.sayda.creraces.HostRun.NAIAD;
import static mc.sayda.creraces.HostRun.SPRING_FAIRY;
import static mc.sayda.creraces.HostRun.UNDEAD;
import static mc.sayda.creraces.HostRun.WINTER_FAIRY;
import static mc.sayda.creraces.HostRun.click;
import static mc.sayda.creraces.HostRun.run;
import static mc.sayda.creraces.HostRun.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.HostLauncher;
import mc.sayda.creraces.configuration.MermaidCommonConfiguration;
import mc.sayda.creraces.configuration.UndeadCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import net.minecraft.world.effect.MobEffects;

/** The jobs that rest on the game's own part: game mode, water and rain, message order, dimensions. */
class GameJobsTest {
	@Test
	void debugPointsTurnIntoCoinsThatBuyItemsWhoseStatsTheItemStorageAddsUp() {
		HostLauncher host = HostLauncher.start();
		// The storage in hand; in creative, MenuGUI's debug and its points, back, extras, the testing menu's item shop.
		run(host, "give creraces:item_storage", "command gamemode creative");
		click(host, "1 3 5 2 2");
		// The points left after debug are kept so the conversion below can be checked as a
		// difference: the clicks turn 600 points into 1200 coins, so SkillPoints must fall by
		// exactly 600.
		double points = vars(host.player).SkillPoints;
		// cvt, convert with no coins (refused), type (reconvert) seven times, type (convert) once
		click(host, "2 2 0 2 2 2 2 2 2 2 0 2");
		// Coins and SkillPoints are read through host.client, so these asserts also show the
		// server's values were synced.
		assertEquals(1200, vars(host.client.f_91074_).Coins);
		assertEquals(points - 600, vars(host.client.f_91074_).SkillPoints);
		// back, prev (the ancient key), buy; next thrice (the crystal rose), buy, and buy again with no coins left
		click(host, "1 1 2 0 0 0 2 2");
		assertEquals(0, vars(host.client.f_91074_).Coins);
		// the storage opened, the key and the rose put in; then an item the same as one of them voids the stats
		String screen = run(host, "use", "slot 0 inventory 1", "slot 3 inventory 2", "tick", "screen");
		assertTrue(screen.contains("AP: 15"), screen);
		assertEquals(15, vars(host.client.f_91074_).AD);
		assertEquals(35, vars(host.client.f_91074_).AH);
		assertEquals(15, host.player.m_21051_(CreracesModAttributes.AP.get()).m_22135_());
		// A second ancient key in slot 5 duplicates an item already stored, which voids the summed
		// stats, so AD and AP drop back to zero.
		run(host, "slot 5 creraces:ancient_key", "tick");
		assertEquals(0, vars(host.player).AD);
		assertEquals(0, vars(host.player).AP);
	}

	@Test
	void aMermaidIsWellInWaterAndInRainUnderTheSkyAndDriesOutOtherwise() {
		HostLauncher host = KeysHudTest.withRace(MERMAID);
		run(host, "setblock 0 64 0 minecraft:water", "tick");
		assertTrue(host.player.m_21023_(MobEffects.f_19600_));
		assertEquals(10, vars(host.player).PassiveStacks);
		// The config value is a Double, so the cast unboxes it to double before narrowing to int;
		// passive + 2 ticks gives a margin past that many ticks.
		int passive = (int) (double) MermaidCommonConfiguration.MERMAIDPASSIVE.get();
		run(host, "setblock 0 64 0 minecraft:air", "command weather rain", "tick " + (passive + 2));
		assertEquals(10, vars(host.player).PassiveStacks);
		// A stone block at height 70 over Player's column cuts off the sky, so the rain no longer
		// counts and the stacks fall.
		run(host, "setblock 0 70 0 minecraft:stone", "tick " + (passive + 2));
		assertTrue(vars(host.player).PassiveStacks < 10);
	}

	@Test
	void theTestingMenusStyleButtonLeavesBothSidesAlike() {
		HostLauncher host = HostLauncher.start();
		run(host, "click 2", "click 1");
		assertEquals(1, vars(host.player).RaceStyle);
		assertEquals(1, vars(host.client.f_91074_).RaceStyle);
	}

	@Test
	void theThermometerFollowsTheDimension() {
		HostLauncher host = KeysHudTest.withRace(SPRING_FAIRY);
		String overworld = run(host, "hud");
		String nether = run(host, "travel minecraft:the_nether", "hud");
		// Both the thermometer image and the number the HUD prints at 402, 26 change between the
		// overworld and the nether for the same race.
		assertTrue(overworld.contains("thermometer3.png") && overworld.contains("text 402 26 80"), overworld);
		assertTrue(nether.contains("thermometer4.png") && nether.contains("text 402 26 200"), nether);
	}

	@Test
	void mistypedCommandsAndConfigValuesAreRefusedAndTheNextVerbRuns() {
		HostLauncher host = KeysHudTest.withRace(NAIAD);
		String out = run(host, "command gamemode bogus", "command time set abc", "config creraces_undead.toml Undead.UndeadA1 abc", "command weather sunny", "tick");
		// Each bad verb prints its refusal and the later verbs still run, so the messages appear
		// in this order in one string, and the config keeps 1200.0.
		assertTrue(out.contains("[message] Unknown game mode: bogus\n[message] Invalid time: abc\n[config] Undead.UndeadA1 keeps 1200.0") && out.contains("Unknown weather: sunny"), out);
		assertFalse(host.player.m_21023_(MobEffects.f_19600_));
		assertEquals(1200, UndeadCommonConfiguration.UNDEADA1.get());
	}

	@Test
	void neitherTheNetherNorTheEndHasDaylightOrRain() {
		HostLauncher host = KeysHudTest.withRace(UNDEAD);
		run(host, "command time set day", "tick");
		assertTrue(host.player.m_6060_());
		for (String dimension : List.of("minecraft:the_nether", "minecraft:the_end")) {
			// Each dimension gets a fresh Undead host, so the overworld result above cannot carry
			// over.
			host = HostRun.as(UNDEAD);
			run(host, "travel " + dimension, "command time set day", "tick");
			assertFalse(host.player.m_6060_(), dimension);
		}
		host = KeysHudTest.withRace(NAIAD);
		run(host, "travel minecraft:the_nether", "command weather rain", "tick");
		assertFalse(host.player.m_21023_(MobEffects.f_19600_));
		run(host, "travel minecraft:overworld", "tick");
		assertTrue(host.player.m_21023_(MobEffects.f_19600_));
	}

	@Test
	void aWinterFairyInThePocketDimensionReadsItsVoidBiome() {
		HostLauncher host = KeysHudTest.withRace(WINTER_FAIRY);
		String hud = run(host, "travel creraces:pocket_dimension", "tick", "hud");
		assertTrue(hud.contains("text 402 26 50"), hud);
	}
}
