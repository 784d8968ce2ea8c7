package mc.sayda.creraces;

import static mc.sayda.creraces.HostRun.run;
import static mc.sayda.creraces.KeysHudTest.set;
import static mc.sayda.creraces.KeysHudTest.withRace;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.HostLauncher;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.common.ForgeMod;

/** The races' innate passives from their info pages, each tick or on their event, and another race without them. */
class PassivesTest {
	/** Player's race becomes another one, directly. */
	static void become(HostLauncher host, double race) {
		set(host, v -> {
			v.IsRace = race;
			v.IsRace2 = race;
		});
	}

	@Test
	void dwarfNegatesMiningFatigueAndLevitation() {
		HostLauncher host = withRace(2);
		String out = run(host, "effect minecraft:mining_fatigue 30", "effect minecraft:levitation 30", "tick", "effects");
		assertFalse(out.contains("mining_fatigue 29s") || out.contains("levitation 29s"), out);
		become(host, 16);
		out = run(host, "effect minecraft:mining_fatigue 30", "tick", "effects");
		assertTrue(out.contains("minecraft:mining_fatigue 29s"), out);
	}

	@Test
	void giantIsImmuneToLevitationStepsOneBlockAndRespawnsWithAShield() {
		HostLauncher host = withRace(11);
		String out = run(host, "effect minecraft:levitation 30", "tick", "effects");
		assertFalse(out.contains("levitation 29s"), out);
		assertEquals(0.4, host.player.m_21133_(ForgeMod.STEP_HEIGHT_ADDITION.get()));
		run(host, "die", "respawn", "tick");
		assertTrue(host.player.m_21124_(MobEffects.f_19617_).m_19564_() == 1);
		become(host, 16);
		out = run(host, "effect minecraft:levitation 30", "tick", "effects");
		assertTrue(out.contains("minecraft:levitation 29s"), out);
	}

	@Test
	void elfTakesNoFallDamageWithTheAirRuneActive() {
		HostLauncher host = withRace(12.1);
		host.player.f_19789_ = 6;
		run(host, "tick");
		assertEquals(6, host.player.f_19789_);
		run(host, "give creraces:air_rune", "use", "tick");
		assertEquals(0, host.player.f_19789_);
	}

	@Test
	void elementalistTakesHealthSizeAndEffectFromTheFireElement() {
		HostLauncher host = withRace(7);
		String out = run(host, "give creraces:fire_rune", "use", "tick", "effects");
		assertEquals(16, host.player.m_21233_());
		assertTrue(out.contains("[command] scale set pehkui:height 1.1 " + host.player.m_20149_()) && out.contains("minecraft:fire_resistance"), out);
	}

	@Test
	void kitsuneStartsWithFourHealth() {
		HostLauncher host = withRace(17);
		set(host, v -> v.RaceUpdate = true);
		run(host, "tick");
		assertEquals(4, host.player.m_21233_());
	}

	@Test
	void slimeTakesNoFallDamage() {
		HostLauncher host = withRace(19);
		host.player.f_19789_ = 6;
		run(host, "tick");
		assertEquals(0, host.player.f_19789_);
	}

	@Test
	void orcTakesMoreDamageAsItsRageRises() {
		HostLauncher host = withRace(16);
		set(host, v -> v.Rage = 100);
		run(host, "hurt 5");
		assertEquals(14, host.player.m_21223_(), 1e-4);
		become(host, 2);
		run(host, "tick 20", "hurt 5");
		assertEquals(9, host.player.m_21223_(), 1e-4);
	}

	@Test
	void beastmanHasNoSaturationAndItsDaySize() {
		HostLauncher host = withRace(10.1);
		String out = run(host, "tick");
		assertEquals(0, host.player.m_36324_().m_38722_());
		assertTrue(out.contains("[command] scale set pehkui:height 1.0 " + host.player.m_20149_()), out);
	}
}
