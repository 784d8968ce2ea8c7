/*
 * Each race's innate passive is checked by choosing the race, mostly through KeysHudTest.withRace,
 * then driving ticks, falls, effects or hits and reading health, effects, attributes or the scale
 * commands the host prints. Many tests loop over a race that has the passive and one that lacks
 * it. They assert a boolean equal to whether the current race is the expected one, so one assert
 * covers both sides.
 */
package mc.sayda.creraces;

import static mc.sayda.creraces.HostRun.DRAGONBORN;
import static mc.sayda.creraces.HostRun.DWARF;
import static mc.sayda.creraces.HostRun.ELEMENTALIST;
import static mc.sayda.creraces.HostRun.ELF;
import static mc.sayda.creraces.HostRun.HARPY;
import static mc.sayda.creraces.HostRun.KITSUNE;
import static mc.sayda.creraces.HostRun.MERMAID;
import static mc.sayda.creraces.HostRun.ORC;
import static mc.sayda.creraces.HostRun.PIXIE;
import static mc.sayda.creraces.HostRun.WOLFMAN;
import static mc.sayda.creraces.HostRun.click;
import static mc.sayda.creraces.HostRun.run;
import static mc.sayda.creraces.HostRun.vars;
import static mc.sayda.creraces.KeysHudTest.withRace;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.HostLauncher;
import mc.sayda.creraces.init.CreracesModMobEffects;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.common.ForgeMod;

/** The races' innate passives from their info pages, each tick or on their event, and another race without them. */
class PassivesTest {
	/** The widgets clicked from MenuGUI to choose these races, as HostRun's. */
	static final String GOLEM = "0 10 3", GIANT = "0 1 4 3", SLIME = "0 0 3 3";

	@Test
	void dwarfLosesMiningFatigueAndLevitationTheNextTickAndAnOrcKeepsThem() {
		for (String race : List.of(DWARF, ORC)) {
			String out = run(withRace(race), "effect minecraft:mining_fatigue 30", "effect minecraft:levitation 30", "tick", "effects");
			// race == ORC compares by identity, which holds because race comes from List.of over
			// these same constants. 29s left after one tick shows that the effect survived.
			assertEquals(race == ORC, out.contains("minecraft:mining_fatigue 29s") && out.contains("minecraft:levitation 29s"), out);
		}
	}

	@Test
	void giantLosesLevitationStepsOneBlockAndRespawnsWithAFourHeartShield() {
		HostLauncher host = withRace(GIANT);
		String out = run(host, "effect minecraft:levitation 30", "tick", "effects");
		assertFalse(out.contains("levitation 29s"), out);
		// The Giant's step addition is 0.4, and after a reset and an Orc choice it must return to
		// 0.
		assertEquals(0.4, host.player.m_21133_(ForgeMod.STEP_HEIGHT_ADDITION.get()));
		run(host, "die", "respawn", "tick");
		// After respawn the effect's amplifier is 1, the four-heart shield.
		assertEquals(1, host.player.m_21124_(MobEffects.f_19617_).m_19564_());
		// reset and chosen as an Orc, the step goes with the race
		run(host, "command creraces reset Player");
		click(host, ORC);
		run(host, "tick");
		assertEquals(0, host.player.m_21133_(ForgeMod.STEP_HEIGHT_ADDITION.get()));
	}

	@Test
	void aDwarfGetsItsBaseDefenseAndKnockbackAndAnOrcNeither() {
		for (String race : List.of(DWARF, ORC)) {
			HostLauncher host = HostLauncher.start();
			String uuid = host.player.m_20149_();
			String out = click(host, race);
			// The scale commands are matched by Player's UUID and must come in this order, defense
			// then knockback, within the clicks' output.
			assertEquals(race == DWARF, out.contains("[command] scale set pehkui:defense 1.1 " + uuid + "\n[command] scale set pehkui:knockback 2 " + uuid), out);
		}
	}

	@Test
	void aTenBlockFallTakesSevenFromAnOrcLessFromAGiantAndNoneFromAHarpyASlimeOrAnElfWithTheAirRune() {
		for (String race : List.of(ORC, GIANT, HARPY, SLIME)) {
			HostLauncher host = withRace(race);
			float health = host.player.m_21223_();
			run(host, "fall 10");
			// From a 10-block fall an Orc loses 7, a Giant 4, and a Harpy or a Slime nothing.
			assertEquals(race == ORC ? 7 : race == GIANT ? 4 : 0, health - host.player.m_21223_());
		}
		HostLauncher elf = withRace(ELF);
		run(elf, "fall 10");
		// The Elf is left at 13 by the first fall; with the air rune in use the second fall takes
		// nothing, so it stays at 13.
		assertEquals(13, elf.player.m_21223_());
		run(elf, "give creraces:air_rune", "use", "tick", "fall 10");
		assertEquals(13, elf.player.m_21223_());
	}

	@Test
	void elementalistTakesHealthSizeAndEffectFromTheFireElement() {
		HostLauncher host = withRace(ELEMENTALIST);
		String out = run(host, "give creraces:fire_rune", "use", "tick", "effects");
		// The fire element gives a value of 16 and a height scale of 1.1.
		assertEquals(16, host.player.m_21233_());
		assertTrue(out.contains("[command] scale set pehkui:height 1.1 " + host.player.m_20149_()) && out.contains("minecraft:fire_resistance"), out);
	}

	@Test
	void kitsuneHasFourHealthAndAnOrcTwenty() {
		assertEquals(4, withRace(KITSUNE).player.m_21233_());
		assertEquals(20, withRace(ORC).player.m_21233_());
	}

	@Test
	void orcTakesMoreDamageAsItsRageRisesAndADwarfDoesNot() {
		for (String race : List.of(ORC, DWARF)) {
			// the testing menu's first button, sprinting, refills Rage; then back to the menu and the race
			HostLauncher host = HostLauncher.start();
			run(host, "sprint on", "click 2", "click 0", "sprint off", "click 5");
			click(host, race);
			run(host, "tick", "hurt 5");
			assertEquals(100, vars(host.player).Rage);
			// After a hurt of 5 at full Rage an Orc is at 14, one lower than the Dwarf's 15; the
			// 1e-4 delta allows for float rounding.
			assertEquals(race == ORC ? 14 : 15, host.player.m_21223_(), 1e-4);
		}
	}

	@Test
	void anAttackerWithAnIronSwordTakesTwoMoreOffAnElf() {
		for (String held : List.of("minecraft:iron_sword", "minecraft:stick")) {
			HostLauncher host = withRace(ELF);
			run(host, "effect minecraft:resistance 60 3", "spawn creraces:amogus 0.5 64 1", "hold 1 " + held, "tick");
			// Resistance 3 keeps Player up through the amogus's hit. With a stick Player ends at
			// 16, with an iron sword at 14, two lower.
			assertEquals(held.equals("minecraft:stick") ? 16 : 14, host.player.m_21223_(), 1e-4);
		}
	}

	@Test
	void beastmanHasNoSaturationAndGrowsAtNight() {
		HostLauncher host = withRace(WOLFMAN);
		String out = run(host, "tick");
		assertEquals(0, host.player.m_36324_().m_38722_());
		// Height scale is 1.0 in daytime and 1.2 once night is set.
		assertTrue(out.contains("[command] scale set pehkui:height 1.0 " + host.player.m_20149_()), out);
		out = run(host, "command time set night", "tick");
		assertTrue(out.contains("[command] scale set pehkui:height 1.2 " + host.player.m_20149_()), out);
		assertEquals(5, withRace(ORC).player.m_36324_().m_38722_());
	}

	@Test
	void golemIsSlowedInWaterAndADwarfIsNot() {
		for (String race : List.of(GOLEM, DWARF)) {
			String out = run(withRace(race), "setblock 0 64 0 minecraft:water", "tick", "effects");
			// The slowness must be exactly amplifier 4 with 2 ticks left, as printed after one
			// tick in water.
			assertEquals(race == GOLEM, out.contains("minecraft:slowness 0s/2t amplifier 4"), out);
		}
	}

	@Test
	void dragonbornIsHurtInWaterAndADwarfIsNot() {
		for (String race : List.of(DRAGONBORN, DWARF)) {
			HostLauncher host = withRace(race);
			run(host, "setblock 0 64 0 minecraft:water", "tick 20");
			// Twenty ticks in water are enough for the Dragonborn to drop below 20.
			assertEquals(race == DRAGONBORN, host.player.m_21223_() < 20);
		}
	}

	@Test
	void pixieWingsSagInWaterUntilDriedWithPaper() {
		HostLauncher host = withRace(PIXIE);
		assertTrue(host.player.m_150110_().f_35936_);
		// Water for one tick, then air: the soggy effect stays after leaving the water, and the
		// wings stay down until paper is used.
		run(host, "setblock 0 64 0 minecraft:water", "tick", "setblock 0 64 0 minecraft:air", "tick");
		assertTrue(host.player.m_21023_(CreracesModMobEffects.SOGGY.get()));
		assertFalse(host.player.m_150110_().f_35936_);
		run(host, "give minecraft:paper", "use", "tick");
		assertTrue(host.player.m_150110_().f_35936_);
	}

	@Test
	void mermaidStaysWellForTwentySecondsOnLandAndThenDriesOut() {
		HostLauncher host = withRace(MERMAID);
		run(host, "setblock 0 64 0 minecraft:water", "tick", "setblock 0 64 0 minecraft:air");
		float health = host.player.m_21223_();
		// 400 ticks, twenty seconds, on land leave health unchanged; the next 200 must bring
		// damage.
		run(host, "tick 400");
		assertEquals(health, host.player.m_21223_());
		run(host, "tick 200");
		assertTrue(host.player.m_21223_() < health);
	}
}
