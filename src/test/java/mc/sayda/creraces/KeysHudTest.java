/*
 * Drives a host through text commands (race-selection clicks, key presses, ticks, spawns, hurts,
 * attacks, hud) and checks the log text each run returns against the player variables. The
 * variables are read from both the server player and the client player, which also shows they were
 * synced. withRace builds each test's start and set writes variables between runs. blit picks
 * single HUD draw lines by their offset from the screen centre, so bar lengths are checked by
 * which x positions were drawn. As the cooldown numbers show, each key run is followed by a tick
 * that lowers a running timer by one.
 */
package mc.sayda.creraces;

import static mc.sayda.creraces.EventsTest.entity;
import static mc.sayda.creraces.HostRun.DRAGONBORN;
import static mc.sayda.creraces.HostRun.DRYAD;
import static mc.sayda.creraces.HostRun.GOBLIN;
import static mc.sayda.creraces.HostRun.NAIAD;
import static mc.sayda.creraces.HostRun.ORC;
import static mc.sayda.creraces.HostRun.TROLL;
import static mc.sayda.creraces.HostRun.UNDEAD;
import static mc.sayda.creraces.HostRun.as;
import static mc.sayda.creraces.HostRun.run;
import static mc.sayda.creraces.HostRun.set;
import static mc.sayda.creraces.HostRun.vars;
import static mc.sayda.creraces.PassivesTest.GIANT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.HostLauncher;
import mc.sayda.creraces.configuration.NymphCommonConfiguration;
import mc.sayda.creraces.configuration.OrcCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables.PlayerVariables;
import net.minecraft.world.effect.MobEffects;

/** The race keys (A1, A2, swap) through their key messages, and the HUD overlays drawn from the player's variables. */
class KeysHudTest {
	/**
	 * Each string is a host command that sends the named key's message, passed to run like any
	 * other command.
	 */
	static final String A1 = "key key.creraces.primary_ability", A2 = "key key.creraces.secondary_ability", SWAP = "key key.creraces.swap_skills";

	/** A new start where Player chose the race through the screens, its RaceUpdate past. */
	static HostLauncher withRace(String clicks) {
		HostLauncher host = as(clicks);
		// The tick lets the race update that follows the clicks take effect before the test acts.
		run(host, "tick");
		return host;
	}

	@Test
	void ultimateKeyRunsTheOrcUltimateAndNoOtherRacesOne() {
		HostLauncher host = withRace(ORC);
		run(host, "hurt 10");
		String text = run(host, A1);
		assertTrue(text.contains("[sound] creraces:orc_warcry"), text);
		assertTrue(host.player.m_21023_(CreracesModMobEffects.IMMORTALITY.get()) && host.player.m_21023_(MobEffects.f_19596_));
		// Health is 10 after hurt 10, and the warcry adds a twelfth of 20, so about 11.667.
		assertEquals(10 + 20 / 12f, host.player.m_21223_(), 1e-4);
		// The server copy and the client copy must both hold the new values.
		for (PlayerVariables v : List.of(vars(host.player), vars(host.client.f_91074_))) {
			assertEquals(OrcCommonConfiguration.ORCA1.get(), v.A1CD);
			// the key's tick has already run the cooldown down by one
			assertEquals(OrcCommonConfiguration.ORCA1.get() - 1, v.UltimateCooldown);
			// WerewolfUltimate's else branch would switch the toggle on for any other race.
			assertEquals(0, v.RaceAbilityToggle);
		}
	}

	@Test
	void ultimateKeyIsRefusedWhileItsCooldownRunsAndWorksAfterIt() {
		HostLauncher host = withRace(ORC);
		// The first A1 sets the cooldown to ORCA1 and its tick leaves ORCA1 - 1, the value the
		// refused second press reports.
		run(host, "hurt 10", A1);
		float health = host.player.m_21223_();
		String text = run(host, A1);
		assertTrue(text.contains("[message] Wait " + (OrcCommonConfiguration.ORCA1.get() - 1) + "ticks before you can use A1 again!"), text);
		assertFalse(text.contains("orc_warcry"), text);
		assertEquals(health, host.player.m_21223_());
		assertEquals(OrcCommonConfiguration.ORCA1.get() - 2, vars(host.player).UltimateCooldown);
		// ORCA1 ticks run the cooldown out, whatever it had fallen to, so the next press works.
		run(host, "tick " + OrcCommonConfiguration.ORCA1.get().intValue());
		assertTrue(run(host, A1).contains("[sound] creraces:orc_warcry"));
	}

	@Test
	void trollAbilityKeyIsRefusedWhileUltimateCooldown2Runs() {
		HostLauncher host = withRace(TROLL);
		set(host, v -> v.UltimateCooldown2 = 50);
		String text = run(host, A2);
		// The timer is a decimal, so the message prints 50.0, and the missing stone sound shows
		// the ability did not run.
		assertTrue(text.contains("[message] Wait 50.0ticks before you can use A2 again!"), text);
		assertFalse(text.contains("block.stone.place"), text);
	}

	@Test
	void abilityKeyRunsTheDragonbornAbilityOnlyAtMaxRage() {
		HostLauncher host = withRace(DRAGONBORN);
		set(host, v -> v.Rage = 50);
		String text = run(host, A2);
		// At 50 rage the press is refused before any effect is given.
		assertTrue(text.contains("[message] You need max-rage to activate this!"), text);
		assertFalse(host.player.m_21023_(CreracesModMobEffects.BURNOUT.get()));
		set(host, v -> v.Rage = 100);
		text = run(host, A2);
		String uuid = host.player.m_20149_();
		// At 100 rage both commands run in this order, each naming the player's UUID.
		assertTrue(text.contains("[command] scale set 2 " + uuid + "\n[command] wings give " + uuid + " wings:dragon_wings"), text);
		assertTrue(host.player.m_21023_(CreracesModMobEffects.BURNOUT.get()));
		assertEquals(1, vars(host.client.f_91074_).RaceAbilityToggle);
	}

	@Test
	void theGiantSlamSpendsGritOnItsLastPulseWhateverItHits() {
		HostLauncher host = withRace(GIANT);
		set(host, v -> v.Grit = 25);
		// Sixty ticks cover the whole slam, and with no mob in reach Grit still ends at 0.
		run(host, A2, "tick 60");
		assertEquals(0, vars(host.client.f_91074_).Grit);
		// three pulses of 2 + 25 * 0.04 and a last of 4 + 25 * 0.08, on every mob in reach
		set(host, v -> {
			v.Grit = 25;
			v.UltimateCooldown2 = 0;
		});
		run(host, "spawn minecraft:zombie 1.5 64 0.5", "spawn minecraft:zombie 0.5 64 2.5", A2, "tick 60");
		for (int i = 1; i <= 2; i++)
			assertEquals(5, entity(host, i).m_21223_(), 1e-4);
		assertEquals(0, vars(host.player).Grit);
	}

	@Test
	void dryadCamouflageKeyIsRefusedWhileItsCooldownRuns() {
		HostLauncher host = withRace(DRYAD);
		set(host, v -> v.Mana = 500);
		run(host, A1);
		assertTrue(host.player.m_21023_(CreracesModMobEffects.CAMOFLAUGE.get()));
		// While the camouflage is switched on by the press, the timer stays at 0.
		assertEquals(0, vars(host.player).UltimateCooldown);
		// a running timer (as the A3 root sets it) does not keep the camouflage on
		set(host, v -> v.UltimateCooldown = 50);
		run(host, A1);
		assertFalse(host.player.m_21023_(CreracesModMobEffects.CAMOFLAUGE.get()));
		// Turning it off starts DRYADA1, and the press's tick leaves DRYADA1 - 1.
		assertEquals(NymphCommonConfiguration.DRYADA1.get() - 1, vars(host.client.f_91074_).UltimateCooldown);
		String text = run(host, A1);
		assertTrue(text.contains("[message] Wait " + (NymphCommonConfiguration.DRYADA1.get() - 1) + "ticks before you can use A1 again!"), text);
		assertFalse(text.contains("[sound]"), text);
		assertEquals(NymphCommonConfiguration.DRYADA1.get() - 2, vars(host.player).UltimateCooldown);
	}

	@Test
	void aPressWhoseBranchUsesNoTimerPassesWhileTheTimerRuns() {
		HostLauncher host = withRace(GOBLIN);
		set(host, v -> v.RaceRanking = 1);
		// the taint on, then the snatch on a hit starts the timer
		run(host, A1, "spawn minecraft:zombie 0.5 64 1.5", "attack 1");
		assertTrue(vars(host.player).UltimateCooldown > 0);
		// The second page's A1 branch checks coins and not the timer, so it fails on coins with no
		// Wait message.
		String coins = run(host, SWAP, A1);
		assertTrue(coins.contains("[message] You don't have enough Coins!") && !coins.contains("Wait"), coins);
		// Swapping back to the first page reaches the timed branch, which the running timer
		// refuses.
		assertTrue(run(host, SWAP, A1).contains("ticks before you can use A1 again!"));
		HostLauncher undead = withRace(UNDEAD);
		set(undead, v -> v.UltimateCooldown2 = 50);
		// The undead A2 branch opens its screen even with UltimateCooldown2 at 50.
		assertTrue(run(undead, A2).contains("[screen] opened GhoulSummonGUIScreen"));
	}

	@Test
	void swapKeyTurnsTheSkillPage() {
		HostLauncher host = withRace(NAIAD);
		set(host, v -> v.RaceRanking = 1);
		assertTrue(run(host, SWAP).contains("[message] §fSkills A3 & A4 Active!"));
		// The client copy of SkillSelect follows each page turn.
		assertEquals(1, vars(host.client.f_91074_).SkillSelect);
		assertTrue(run(host, SWAP).contains("[message] §fSkills A1 & A2 Active!"));
		assertEquals(0, vars(host.client.f_91074_).SkillSelect);
	}

	/** The HUD's blit at the centre of the screen plus (dx, dy), or null. */
	static String blit(HostLauncher host, String hud, int dx, int dy) {
		// The centre is half the window's scaled width and height, and the offsets are added to
		// it.
		int x = host.client.m_91268_().m_85445_() / 2 + dx, y = host.client.m_91268_().m_85446_() / 2 + dy;
		// The two-space prefix matches the HUD log's blit lines. The reduce keeps the last match,
		// so a later draw at the same point wins, and null means nothing was drawn there.
		return hud.lines().filter(l -> l.startsWith("  blit " + x + " " + y + " ")).reduce((a, b) -> b).orElse(null);
	}

	@Test
	void hudDrawsTheIconAndBarsOfTheVariables() {
		HostLauncher host = withRace(DRYAD);
		run(host, "hurt 10");
		set(host, v -> {
			v.Mana = 250;
			v.A2CD = 100;
			v.UltimateCooldown2 = 82.5;
		});
		String hud = run(host, "hud");
		assertTrue(blit(host, hud, -216, -112).endsWith("dryad_icon.png"), hud);
		// Health 10 of 20: 7 of 15 segments; Mana 250 of 500: 8 of 16.
		assertTrue(blit(host, hud, -199, -88) != null && blit(host, hud, -198, -88) == null, hud);
		// Each segment moves the bar's last blit one pixel right, and counts are rounded down: 7.5
		// gives 7 health segments. The mana bar is one image named by its count.
		assertTrue(blit(host, hud, -199, -85).endsWith("ui_m_8.png") && blit(host, hud, -198, -85) == null, hud);
		// The A2 row at 82.5 of 100: 16 of 20 segments, and 17 of 20 at 87.5.
		assertTrue(blit(host, hud, -195, -76) != null && blit(host, hud, -194, -76) == null, hud);
		set(host, v -> v.UltimateCooldown2 = 87.5);
		hud = run(host, "hud");
		// 87.5 of 100 is 17.5 segments, rounded down to 17, one pixel further right than at 82.5.
		assertTrue(blit(host, hud, -194, -76) != null && blit(host, hud, -193, -76) == null, hud);
	}

	@Test
	void hudIsEmptyBeforeARace() {
		// A fresh start with no race draws nothing after the header line.
		assertEquals("hud:\n", run(HostLauncher.start(), "hud"));
	}
}
