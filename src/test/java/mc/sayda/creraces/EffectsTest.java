/*
 * Applies mod effects with the host's effect verb, advances ticks and reads back health, effect
 * lists, mob targets, printed commands and blocks. A persistent source string links an effect to
 * the entity that caused it: bleeding names that entity in the death message, and taunt turns the
 * mob toward it. The elementalist test turns race griefing on first, and reads the fire at the
 * player's block afterwards.
 */
package mc.sayda.creraces;

import static mc.sayda.creraces.HostRun.ELEMENTALIST;
import static mc.sayda.creraces.HostRun.as;
import static mc.sayda.creraces.HostRun.run;
import static mc.sayda.creraces.HostRun.vars;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.HostLauncher;
import mc.sayda.creraces.configuration.RatkinCommonConfiguration;
import mc.sayda.creraces.init.CreracesModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Blocks;

/** The mod's effects ticking through their procedures and ending. */
class EffectsTest {
	@Test
	void bleedingHurtsEachTimeTheEntityCanBeHurtAndNamesItsSourceInTheDeathMessage() {
		HostLauncher host = HostLauncher.start();
		String printed = run(host, "spawn minecraft:zombie 2 64 0", "effect creraces:bleeding 5 0 1", "tick 40", "entities", "effects 1");
		// One damage on the first tick, then again each time the 20-tick hurt cooldown falls to 10: ticks 1, 11, 21, 31.
		assertTrue(printed.contains("1 minecraft:zombie 2.0 64.0 0.0 health 16.0/20.0"), printed);
		// Five seconds is 100 ticks, so 40 ticks later 60 remain, which the listing shows as
		// 3s/60t.
		assertTrue(printed.contains("1 minecraft:zombie: creraces:bleeding 3s/60t amplifier 0"), printed);
		Entity zombie = host.server.m_129783_().entities.get(1);
		// The player's source becomes the zombie's id, so the bleeding death message names a
		// zombie.
		host.player.getPersistentData().m_128359_("source", zombie.m_20149_());
		// After hurt 19 the player has 1 of 20 health left, so the next bleeding damage within 10
		// ticks is fatal.
		String died = run(host, "hurt 19", "effect creraces:bleeding 5", "tick 10");
		assertTrue(host.player.m_21224_());
		assertTrue(died.contains("[message] death.attack.bleeding.player[Player, entity.minecraft.zombie]"), died);
	}

	@Test
	void tauntTurnsTheMobTowardItsSourceAndMakesItTheTarget() {
		HostLauncher host = HostLauncher.start();
		run(host, "spawn minecraft:zombie 2 64 0");
		Mob zombie = (Mob) host.server.m_129783_().entities.get(1);
		// The zombie's source is the player's id; taunt reads it to choose whom to face and
		// target.
		zombie.getPersistentData().m_128359_("source", host.player.m_20149_());
		String printed = run(host, "effect creraces:taunt 1 0 1", "tick");
		assertTrue(printed.contains("[command] execute as " + zombie.m_20149_() + " at @s run tp @s ~ ~ ~ facing entity " + host.player.m_20149_()), printed);
		assertSame(host.player, zombie.m_5448_());
		// a mob whose source is not in the level only keeps its taunt
		run(host, "spawn minecraft:zombie 4 64 0", "effect creraces:taunt 1 0 2");
		// This zombie had no source written, so no facing command may name it after a tick.
		Entity sourceless = host.server.m_129783_().entities.get(2);
		assertFalse(run(host, "tick").contains("execute as " + sourceless.m_20149_()));
	}

	@Test
	void ratVenomDamageGrowsWithItsAmplifierByTheConfigMultiplier() {
		HostLauncher host = HostLauncher.start();
		run(host, "effect creraces:rat_venom 5 2", "tick");
		// With amplifier 2, the damage is 0.2 plus twice the RATVENOM value; for a value of 1,
		// that is 2.2, leaving 20 - 2.2 = 17.8 after one tick.
		assertEquals(20.0F - (float) (0.2 + RatkinCommonConfiguration.RATVENOM.get() * 2), host.player.m_21223_(), 1e-5);
		assertNull(host.player.m_21188_(), "no entity has the (empty) source UUID, so the venom has no attacker");
	}

	@Test
	void burnoutOfAnElementalistInFireSpreadsAndSetsFireWhileRaceGriefingIsOn() {
		HostLauncher host = as(ELEMENTALIST);
		// Set to 1, the griefing-on state under which the test expects the burnout to place its
		// block.
		vars(host.player).RaceAbilityToggle = 1;
		// the bottom of the column is stone, as on any terrain; the fire goes where the player stands
		String printed = run(host, "setblock 1 0 1 minecraft:stone", "effect creraces:fire_element_effect 100", "effect creraces:burnout 3", "tick");
		assertTrue(printed.contains("[command] effect give @e[distance=..1.8] creraces:burnout 3 0 true"), printed);
		// The block checked is the one at the player's position, 1 64 1, where the burnout's fire
		// is expected.
		assertSame(Blocks.f_50083_, host.server.m_129783_().m_8055_(new BlockPos(1, 64, 1)).m_60734_());
	}

	@Test
	void stunnedRootsAndWeakensWhileItLastsThenEverythingEnds() {
		HostLauncher host = HostLauncher.start();
		run(host, "effect creraces:stunned 2", "tick");
		assertTrue(host.player.m_21023_(CreracesModMobEffects.ROOTED.get()));
		// The stunned effect adds this vanilla effect at amplifier 254 alongside rooted.
		assertEquals(254, host.player.m_21124_(MobEffects.f_19613_).m_19564_());
		// Two seconds is 40 ticks; 1 plus 49 ticks is 50, which outlasts stunned and everything it
		// added, so the effect list is empty.
		run(host, "tick 49");
		assertTrue(host.player.m_21220_().isEmpty());
	}
}
