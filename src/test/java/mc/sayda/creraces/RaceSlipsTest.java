/*
 * Each test checks one race-specific behaviour: the Velox tick handler, its Race12 count, Velox
 * energy from a kill, the elf's clear rune, goblin-friendly targeting, the naiad push cooldown and
 * the pixie's soggy wings and sugar. Each test starts from as(race) so the race is already chosen,
 * then drives the host with run commands. The goblin test binds a tag to the shared zombie type
 * and unbinds it in finally; the config tests restore their values the same way.
 */
package mc.sayda.creraces;

import static mc.sayda.creraces.HostRun.ELF;
import static mc.sayda.creraces.HostRun.GOBLIN;
import static mc.sayda.creraces.HostRun.HARPY;
import static mc.sayda.creraces.HostRun.NAIAD;
import static mc.sayda.creraces.HostRun.PIXIE;
import static mc.sayda.creraces.HostRun.VELOX;
import static mc.sayda.creraces.HostRun.as;
import static mc.sayda.creraces.HostRun.click;
import static mc.sayda.creraces.HostRun.run;
import static mc.sayda.creraces.HostRun.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.HostLauncher;
import mc.sayda.creraces.configuration.NymphCommonConfiguration;
import mc.sayda.creraces.configuration.VeloxCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import mc.sayda.creraces.network.CreracesModVariables.MapVariables;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

/** The slips mended in place: each shows the right result for the race codes FixID leaves (12.1, 12.2, 14.1) and the rest. */
class RaceSlipsTest {
	@Test
	void veloxGetsItsTickHandler() {
		HostLauncher host = as(VELOX);
		run(host, "sneak on", "tick");
		// Sneaking during one tick must leave the f_19609_ effect on a Velox.
		assertTrue(host.player.m_21023_(MobEffects.f_19609_));
	}

	@Test
	void veloxIsCountedUnderTheRace12ThatRaceUpdateLowers() {
		HostLauncher host = as(VELOX);
		assertEquals(1, MapVariables.get(host.client.f_91073_).Race12);
		try {
			run(host, "config creraces_velox.toml Velox.VeloxAllow false", "tick");
			// Disallowing Velox lowers Race12 from 1 to 0, and Race13 stays 0, so the revoke
			// lowered the same counter that the choice raised.
			assertEquals(0, MapVariables.get(host.client.f_91073_).Race12);
			assertEquals(0, MapVariables.get(host.client.f_91073_).Race13);
		} finally {
			VeloxCommonConfiguration.VELOXALLOW.set(true);
		}
	}

	@Test
	void veloxGainsEnergyOnAKill() {
		HostLauncher host = as(VELOX);
		// The zombie is spawned, hurt, and then attacked after 20 ticks; the kill must leave
		// Energy at 20 on the client copy.
		run(host, "spawn minecraft:zombie 2.5 64 0.5", "hurt 19 1", "tick 20", "attack 1");
		assertEquals(20, vars(host.client.f_91074_).Energy);
	}

	@Test
	void anElfCanUseTheClearRune() {
		HostLauncher host = as(ELF);
		// With the fire element effect active, using the clear rune as an elf must remove it.
		run(host, "effect creraces:fire_element_effect 1000", "give creraces:clear_rune", "use");
		assertFalse(host.player.m_21023_(CreracesModMobEffects.FIRE_ELEMENT_EFFECT.get()));
	}

	@Test
	void goblinFriendlyMobsSpareGoblinsAndNotHarpies() {
		HostLauncher host = as(GOBLIN);
		run(host, "spawn minecraft:zombie 2.5 64 0.5");
		// Takes the entity at index 1 as the zombie just spawned.
		Mob mob = (Mob) host.server.m_129783_().entities.get(1);
		EntityType<?> type = mob.m_6095_();
		// The tag the code names is not shipped (a data pack would fill it); a plain zombie has no goals, so its target is set as a goal would.
		type.m_204041_().m_205769_(List.of(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("creraces:goblin_friendly"))));
		try {
			// While the player is a goblin, the tagged zombie refuses the target: the target read
			// back is null.
			mob.m_6710_(host.player);
			assertNull(mob.m_5448_());
			run(host, "command creraces reset Player");
			click(host, HARPY);
			// After the reset and a harpy choice, the same call sticks, so the sparing depends on
			// the race and not on the mob.
			mob.m_6710_(host.player);
			assertSame(host.player, mob.m_5448_());
		} finally {
			// The tag binding lives on the shared zombie type, so it is cleared in finally;
			// zombies in other tests are then not goblin-friendly.
			type.m_204041_().m_205769_(List.of());
		}
	}

	@Test
	void theNaiadPushTakesTheNaiadCooldown() {
		HostLauncher host = as(NAIAD);
		double a2 = NymphCommonConfiguration.NAIADA2.get();
		try {
			// The water block and the nearby zombie come first, and NaiadA2 is set before the key
			// press, so the push reads the 300 cooldown.
			run(host, "setblock 0 64 0 minecraft:water", "spawn minecraft:zombie 2.5 64 0.5", "config creraces_nymph.toml Nymph.NaiadA2 300", "key key.creraces.secondary_ability");
			assertEquals(300, vars(host.player).A2CD);
			// the key's tick has already run the cooldown down by one
			assertEquals(299, vars(host.player).UltimateCooldown2);
		} finally {
			NymphCommonConfiguration.NAIADA2.set(a2);
		}
	}

	@Test
	void aPixieDriesItsWingsAndTakesSugar() {
		HostLauncher host = as(PIXIE);
		// Changing dimension alone must remove the soggy effect.
		run(host, "effect creraces:soggy 50", "travel the_nether");
		assertFalse(host.player.m_21023_(CreracesModMobEffects.SOGGY.get()), "changing dimension dries the wings");
		run(host, "effect creraces:soggy 50", "give creraces:towel", "use");
		assertFalse(host.player.m_21023_(CreracesModMobEffects.SOGGY.get()));
		// Using a towel removes the soggy effect and leaves the f_35936_ ability flag true.
		assertTrue(host.player.m_150110_().f_35936_);
		run(host, "effect creraces:soggy 50", "give minecraft:paper", "use");
		assertFalse(host.player.m_21023_(CreracesModMobEffects.SOGGY.get()));
		// Two sugar and one use: one is eaten, so slot 0 keeps 1, and the f_19603_ effect has
		// amplifier 3.
		String sugar = run(host, "give minecraft:sugar 2", "use", "inventory");
		assertEquals(3, host.player.m_21124_(MobEffects.f_19603_).m_19564_());
		assertTrue(sugar.contains("[inventory] 0: 1 minecraft:sugar"), sugar);
	}
}
